// Stand-in for com.evrencoskun.tableview.adapter.AdapterDataSetChangedListener of evrencoskun's
// TableView library (not served by any registry): told when the adapter's items are replaced.
package com.evrencoskun.tableview.adapter;

public abstract class AdapterDataSetChangedListener {
    public void onDataSetChanged() {
    }
}
