// Stand-in for com.evrencoskun.tableview.ITableView of evrencoskun's TableView library (not served
// by any registry): what a table view offers its callers, here only its two layout managers.
package com.evrencoskun.tableview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager;

public interface ITableView {
    @NonNull
    ColumnHeaderLayoutManager getColumnHeaderLayoutManager();

    @NonNull
    LinearLayoutManager getRowHeaderLayoutManager();
}
