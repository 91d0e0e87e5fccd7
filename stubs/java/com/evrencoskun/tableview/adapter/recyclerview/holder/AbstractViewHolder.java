// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder of
// evrencoskun's TableView library (not served by any registry): the holder of one header or cell
// view of the table.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
