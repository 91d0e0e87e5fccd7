// Stand-in for com.evrencoskun.tableview.adapter.AbstractTableAdapter of evrencoskun's TableView
// library (not served by any registry). It holds the column headers, row headers and cell rows,
// and makes and binds their views for the TableView. Subclasses supply the view holders.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
    @NonNull
    private List<CH> mColumnHeaderItems = Collections.emptyList();
    @NonNull
    private List<RH> mRowHeaderItems = Collections.emptyList();
    @NonNull
    private List<List<C>> mCellItems = Collections.emptyList();
    @NonNull
    private final List<AdapterDataSetChangedListener> dataSetChangedListeners = new ArrayList<>();

    /**
     * Replaces all items; a null list counts as empty. The table is laid out again.
     */
    public void setAllItems(@Nullable List<CH> columnHeaderItems, @Nullable List<RH> rowHeaderItems,
            @Nullable List<List<C>> cellItems) {
        mColumnHeaderItems = columnHeaderItems != null ? columnHeaderItems : Collections.<CH>emptyList();
        mRowHeaderItems = rowHeaderItems != null ? rowHeaderItems : Collections.<RH>emptyList();
        mCellItems = cellItems != null ? cellItems : Collections.<List<C>>emptyList();
        for (AdapterDataSetChangedListener listener : dataSetChangedListeners) {
            listener.onDataSetChanged();
        }
    }

    public void addAdapterDataSetChangedListener(@NonNull AdapterDataSetChangedListener listener) {
        dataSetChangedListeners.add(listener);
    }

    public int getColumnHeaderItemCount() {
        return mColumnHeaderItems.size();
    }

    public int getRowHeaderItemCount() {
        return mRowHeaderItems.size();
    }

    @Nullable
    public CH getColumnHeaderItem(int position) {
        return mColumnHeaderItems.get(position);
    }

    @Nullable
    public RH getRowHeaderItem(int position) {
        return mRowHeaderItems.get(position);
    }

    /**
     * The cells of one row, or an empty list when there are fewer cell rows than row headers.
     */
    @NonNull
    public List<C> getCellRowItems(int rowPosition) {
        List<C> row = rowPosition < mCellItems.size() ? mCellItems.get(rowPosition) : null;
        return row != null ? row : Collections.<C>emptyList();
    }

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int position);

    @NonNull
    public abstract AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable C cellItemModel, int columnPosition, int rowPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent,
            int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable CH columnHeaderItemModel, int columnPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent,
            int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable RH rowHeaderItemModel, int rowPosition);

    @NonNull
    public abstract View onCreateCornerView(@NonNull ViewGroup parent);
}
