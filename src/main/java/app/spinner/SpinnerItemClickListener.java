package app.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Turns a click on a row of the dropdown into a full-list index, then stores it.
 */
public class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialSpinner spinner;

    public SpinnerItemClickListener(MaterialSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unless a hint is shown, the list leaves out the selected item, so positions from it on are shifted by one.
        if (position >= this.spinner.getSelectedIndex() && position < this.spinner.getListView().getAdapter().getCount() && this.spinner.getItems().size() != 1
                && this.spinner.getListView().getAdapter().getCount() < this.spinner.getItems().size()) {
            // Example: with index 2 selected, a click on row 2 becomes 3, and rows 0 and 1 keep their index.
            position++;
        }

        // From here on, the shifted position is used for storing and for item lookup.
        this.spinner.setSelectedIndex(position);
        Object item = this.spinner.getItems().get(position);
        this.spinner.setText(item.toString());
        this.spinner.collapse();

    }
}
