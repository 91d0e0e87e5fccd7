package app.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Turns a click on a row of the dropdown into a full-list index, then stores it and passes it on.
 */
public class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialSpinner spinner;

    public SpinnerItemClickListener(MaterialSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list leaves out the selected item, so positions from it on are shifted by one.
        if (position >= this.spinner.w && position < this.spinner.o.getCount() && this.spinner.o.getItemList().size() != 1 && TextUtils.isEmpty(this.spinner.H)) {
            // Example: with w at 2, a click on row 2 becomes 3, and rows 0 and 1 keep their index.
            position++;
        }

        // From here on, the shifted position is used for storing, for item lookup and for the
        // callback.
        this.spinner.w = position;
        this.spinner.t = false;
        Object item = this.spinner.o.getItemAt(position);
        this.spinner.o.selectedIndex = position;
        this.spinner.setTextColor(this.spinner.B);
        this.spinner.setText(item.toString());
        this.spinner.c();
        // The n callback is optional and gets the shifted position.
        if (this.spinner.n != null) {
            this.spinner.n.a(this.spinner, position, id, item);
        }

    }
}
