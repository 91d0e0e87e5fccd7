// Stand-in for com.evrencoskun.tableview.TableView of evrencoskun's TableView library (not served
// by any registry). The real view keeps headers and cells in linked RecyclerViews; this one lays
// the adapter's items out as a TableLayout, so that the columns line up: a header row (the corner
// view, then one view per column header), then per row header a row of its view and its cells.
// It scrolls both ways. The layout managers are kept only for callers that ask for them.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.AdapterDataSetChangedListener;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager;

import java.util.List;

public class TableView extends FrameLayout implements ITableView {
    @NonNull
    private final ColumnHeaderLayoutManager mColumnHeaderLayoutManager;
    @NonNull
    private final LinearLayoutManager mRowHeaderLayoutManager;
    @NonNull
    private final TableLayout mTable;
    @Nullable
    private AbstractTableAdapter<?, ?, ?> mTableAdapter;
    @Nullable
    private View mCornerView;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mColumnHeaderLayoutManager = new ColumnHeaderLayoutManager(context);
        mRowHeaderLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mTable = new TableLayout(context);
        HorizontalScrollView horizontalScroll = new HorizontalScrollView(context);
        horizontalScroll.addView(mTable, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ScrollView verticalScroll = new ScrollView(context);
        verticalScroll.addView(horizontalScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(verticalScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    @Override
    public ColumnHeaderLayoutManager getColumnHeaderLayoutManager() {
        return mColumnHeaderLayoutManager;
    }

    @NonNull
    @Override
    public LinearLayoutManager getRowHeaderLayoutManager() {
        return mRowHeaderLayoutManager;
    }

    /**
     * Shows the adapter's items now and again each time they are replaced.
     */
    public void setAdapter(@NonNull AbstractTableAdapter<?, ?, ?> tableAdapter) {
        mTableAdapter = tableAdapter;
        mCornerView = null;
        tableAdapter.addAdapterDataSetChangedListener(new AdapterDataSetChangedListener() {
            @Override
            public void onDataSetChanged() {
                if (mTableAdapter == tableAdapter) {
                    layOutTable(tableAdapter);
                }
            }
        });
        layOutTable(tableAdapter);
    }

    private <CH, RH, C> void layOutTable(@NonNull AbstractTableAdapter<CH, RH, C> adapter) {
        if (mCornerView != null && mCornerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCornerView.getParent()).removeView(mCornerView);
        }
        mTable.removeAllViews();
        int rowCount = adapter.getRowHeaderItemCount();

        TableRow headerRow = new TableRow(getContext());
        // As in the library, the corner view is made once there are column headers, row headers
        // and cells, and is kept for later layouts.
        if (mCornerView == null && adapter.getColumnHeaderItemCount() > 0 && rowCount > 0
                && !adapter.getCellRowItems(0).isEmpty()) {
            mCornerView = adapter.onCreateCornerView(headerRow);
        }
        if (mCornerView != null && rowCount > 0) {
            headerRow.addView(mCornerView);
        }
        for (int column = 0; column < adapter.getColumnHeaderItemCount(); column++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(headerRow,
                    adapter.getColumnHeaderItemViewType(column));
            adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItem(column), column);
            headerRow.addView(holder.itemView);
        }
        mTable.addView(headerRow);

        for (int row = 0; row < rowCount; row++) {
            TableRow tableRow = new TableRow(getContext());
            AbstractViewHolder rowHeader = adapter.onCreateRowHeaderViewHolder(tableRow,
                    adapter.getRowHeaderItemViewType(row));
            adapter.onBindRowHeaderViewHolder(rowHeader, adapter.getRowHeaderItem(row), row);
            tableRow.addView(rowHeader.itemView);
            List<C> cells = adapter.getCellRowItems(row);
            for (int column = 0; column < cells.size(); column++) {
                AbstractViewHolder cell = adapter.onCreateCellViewHolder(tableRow,
                        adapter.getCellItemViewType(column));
                adapter.onBindCellViewHolder(cell, cells.get(column), column, row);
                tableRow.addView(cell.itemView);
            }
            mTable.addView(tableRow);
        }
    }
}
