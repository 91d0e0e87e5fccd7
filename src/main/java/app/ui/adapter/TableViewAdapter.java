/*
 * Adapter for the TableView library that supplies the column headers, row headers, cells and
 * corner view of a table of ColumnHeader, RowHeader and Cell models. Each region has a single view
 * type, because every get…ItemViewType method returns 0. So each onCreate method always builds the
 * one holder class that its matching onBind method casts back to. Headers show only their names. A
 * cell shows its title and, when it carries a non-empty id, routes taps through a
 * CellClickListener to the StringCallback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.TitleRowBinding;
import app.callbacks.StringCallback;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.Cell;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.ColumnHeader;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.RowHeader;

public final class TableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    public final LinearLayoutManager rowHeaderLayoutManager;
    public final StringCallback clickListener;

    // Constructor for this class
    public TableViewAdapter(ColumnHeaderLayoutManager columnHeaderLayoutManager, LinearLayoutManager rowHeaderLayoutManager, StringCallback clickListener) {
        // The column header layout manager argument is not stored; only the row header layout
        // manager and the callback are kept.
        super();
        this.rowHeaderLayoutManager = rowHeaderLayoutManager;
        this.clickListener = clickListener;
    }

    /**
     * Holder for a column header; its single text view shows the column name.
     */
    public final static class ColumnHeaderViewHolder extends AbstractViewHolder {
        public final TextView titleText;
        public ColumnHeaderViewHolder(TitleRowBinding b) {
            super(b.root);
            titleText = b.titleText;
        }
    }

    /**
     * Holder for a row header; the binding's message text view shows the row name.
     */
    public final static class RowHeaderViewHolder extends AbstractViewHolder {
        public final TextView rowHeaderTextView;
        public RowHeaderViewHolder(FrameTextBinding b) {
            super(b.rootFrame);
            rowHeaderTextView = b.messageText;
        }
    }

    /**
     * Holder for a body cell that keeps the cell's text and image views. Bind sets only the text.
     */
    public final static class TitleImageViewHolder extends AbstractViewHolder {
        public final AppCompatTextView titleText;
        public final ImageView imageView;

        public TitleImageViewHolder(EmptyStateBinding b) {
            super(b.root);
            titleText = b.labelText;
            imageView = b.iconImage;
        }
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // Returning 0 for every position gives column headers one view type, which
        // onBindColumnHeaderViewHolder relies on when it casts to ColumnHeaderViewHolder.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int position) {
        // One cell view type means every cell holder is a TitleImageViewHolder, as
        // onBindCellViewHolder assumes.
        return 0;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_column_header_layout, parent, false);
        // Only the header text view is required. If it is absent, the exception names its resource
        // id.
        TextView titleText = view.findViewById(R.id.column_header_textView);
        if (titleText == null) {
            String resourceName = view.getResources().getResourceName(R.id.column_header_textView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of table_view_column_header_layout must be a FrameLayout.
        return new ColumnHeaderViewHolder(new TitleRowBinding((FrameLayout) view, titleText));
    }

    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable ColumnHeader columnHeaderItemModel, int columnPosition) {
        ColumnHeaderViewHolder viewHolder = (ColumnHeaderViewHolder) holder;
        // A null model sets null text, which a TextView shows as empty, so a recycled header never
        // keeps an old name.
        viewHolder.titleText.setText(columnHeaderItemModel == null ? null : columnHeaderItemModel.getColumnName());
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_row_header_layout, parent, false);
        TextView messageText = view.findViewById(R.id.row_header_textView);
        if (messageText == null) {
            String resourceName = view.getResources().getResourceName(R.id.row_header_textView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of table_view_row_header_layout must be a FrameLayout.
        return new RowHeaderViewHolder(new FrameTextBinding((FrameLayout) view, messageText));
    }

    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable RowHeader rowHeaderItemModel, int rowPosition) {
        // The cast matches the only holder type that onCreateRowHeaderViewHolder returns. A null
        // model clears the text, as with column headers.
        RowHeaderViewHolder viewHolder = (RowHeaderViewHolder) holder;
        viewHolder.rowHeaderTextView.setText(rowHeaderItemModel == null ? null : rowHeaderItemModel.getRowName());
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_cell_layout, parent, false);
        // missingId tracks which view is being looked up, image first and then text, so the
        // exception names the first one not found.
        int missingId = R.id.cell_image;
        ImageView imageView = view.findViewById(R.id.cell_image);
        if (imageView != null) {
            missingId = R.id.cell_data;
            AppCompatTextView titleText = view.findViewById(R.id.cell_data);
            if (titleText != null) {
                // The root of table_view_cell_layout must be a LinearLayoutCompat.
                return new TitleImageViewHolder(new EmptyStateBinding((LinearLayoutCompat) view, imageView, titleText));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only a cell that carries an id, the "view" cell, answers a tap: it hands the id to
     * clickListener.
     */
    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable Cell cellItemModel, int columnPosition, int rowPosition) {
        // The cast holds because onCreateCellViewHolder only returns TitleImageViewHolder.
        TitleImageViewHolder viewHolder = (TitleImageViewHolder) holder;
        viewHolder.titleText.setText(cellItemModel == null ? null : cellItemModel.getTitle());
        // getId must not return null, since isEmpty is called on it. A cell with an empty id gets
        // no click handler.
        if (cellItemModel != null && !cellItemModel.getId().isEmpty()) {
            viewHolder.itemView.setOnClickListener(new CellClickListener(clickListener, cellItemModel));
        } else {
            // Holders are recycled, so clearing the listener keeps a cell without an id from
            // firing the id of the cell the holder showed before.
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public View onCreateCornerView(@NonNull ViewGroup parent) {
        // Inflated against the parent without attaching, so the layout params suit that parent.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_share_corner_layout, parent, false);
        // The cast throws ClassCastException unless the corner layout's root is a FrameLayout. The
        // result is returned as a plain View.
        return (FrameLayout) inflate;
    }

}
