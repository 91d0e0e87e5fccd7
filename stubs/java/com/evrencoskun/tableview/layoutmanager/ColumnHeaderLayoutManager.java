// Stand-in for com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager of evrencoskun's
// TableView library (not served by any registry): the horizontal layout manager of the column
// header row.
package com.evrencoskun.tableview.layoutmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ColumnHeaderLayoutManager extends LinearLayoutManager {
    public ColumnHeaderLayoutManager(@NonNull Context context) {
        super(context, HORIZONTAL, false);
    }
}
