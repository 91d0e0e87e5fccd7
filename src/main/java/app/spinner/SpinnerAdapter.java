/*
 * Spinner adapter over a List, which hides the selected item by the same rule as
 * ListAdapterWrapper unless a hint is enabled.
 */
package app.spinner;

import android.content.Context;

import java.util.List;

public class SpinnerAdapter<T> extends BaseSpinnerAdapter<T> {
    public final List<T> items;

    public SpinnerAdapter(Context context, List<T> items) {
        super(context);

        this.items = items;
    }

    @Override
    public int getCount() {
        int count = this.items.size();
        if (count != 1 && !this.hintEnabled) {
            --count;
        }

        return count;
    }

    @Override
    public T getItem(int position) {
        if (!this.hintEnabled && position >= this.selectedIndex && this.items.size() != 1) {
            ++position;
        }

        return this.items.get(position);
    }

    @Override
    public T getItemAt(int position) {
        // Uses the full-list index, with no shift for the hidden item.
        return this.items.get(position);
    }

    @Override
    public List<T> getItemList() {
        // Returns the backing list itself, so changes made through it show in the adapter.
        return this.items;
    }
}
