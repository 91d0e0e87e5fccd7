package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.TitleRowBinding;
import app.callbacks.StringCallback;

import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.Cell;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.ColumnHeader;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.RowHeader;

public final class TableViewAdapter extends c.e.a.d.a<ColumnHeader, RowHeader, Cell> {

    public final LinearLayoutManager rowHeaderLayoutManager;
    public final StringCallback clickListener;

    // Constructor for this class
    public TableViewAdapter(ColumnHeaderLayoutManager columnHeaderLayoutManager, LinearLayoutManager rowHeaderLayoutManager, StringCallback clickListener) {
        super();
        this.rowHeaderLayoutManager = rowHeaderLayoutManager;
        this.clickListener = clickListener;
    }

    /**
     * Header cell. The binding's root becomes the item view, and titleText holds the header label.
     */
    public final static class ColumnHeaderViewHolder extends c.e.a.d.d.g.a {
        public final TextView titleText;
        public ColumnHeaderViewHolder(TitleRowBinding b) {
            super(b.root);
            titleText = b.titleText;
        }
    }

    /**
     * Row header cell. The item view is the binding's frame root, and messageText holds the label.
     */
    public final static class RowHeaderViewHolder extends c.e.a.d.d.g.a {
        public final TextView rowHeaderTextView;
        public RowHeaderViewHolder(FrameTextBinding b) {
            super(b.rootFrame);
            rowHeaderTextView = b.messageText;
        }
    }

    /**
     * Text-plus-image cell built from the empty-state binding's label and icon.
     */
    public final static class TitleImageViewHolder extends c.e.a.d.d.g.a {
        public final AppCompatTextView titleText;
        public final ImageView imageView;

        public TitleImageViewHolder(EmptyStateBinding b) {
            super(b.root);
            titleText = b.labelText;
            imageView = b.iconImage;
        }
    }

}
