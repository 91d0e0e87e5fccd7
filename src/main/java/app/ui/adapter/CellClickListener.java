/*
 * Click handler that sends the id of the table cell it was built with to a string callback.
 * TableViewAdapter attaches it only to cells whose id is non-empty.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.table_view.Cell;

public final class CellClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final Cell cell;

    public CellClickListener(StringCallback clickListener, Cell cell) {
        this.clickListener = clickListener;
        this.cell = cell;
    }

    @Override
    public final void onClick(View v) {
        StringCallback clickListener = this.clickListener;
        Cell cell = this.cell;
        // The id is read from the cell on each tap, not captured when the listener is made.
        clickListener.accept(cell.getId());
    }
}
