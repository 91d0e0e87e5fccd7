/*
 * Exposes a ListAdapter's items to a spinner and hides the selected item from the visible
 * positions unless a hint is enabled.
 */
package app.spinner;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapterWrapper extends BaseSpinnerAdapter {
    public final ListAdapter adapter;

    public ListAdapterWrapper(Context context, ListAdapter adapter)
    {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public int getCount()
    {
        int count = this.adapter.getCount();
        // With a single item nothing is hidden, so that one item stays visible.
        if (count != 1 && !this.hintEnabled)
        {
            --count;
        }

        return count;
    }

    @Override
    public Object getItem(int position)
    {
        // Example: with four items, selectedIndex 1 and the hint off, the count is 3, and
        // positions 0, 1 and 2 map to items 0, 2 and 3.
        if (!this.hintEnabled && position >= this.selectedIndex && this.adapter.getCount() != 1)
        {
            ++position;
        }

        return this.adapter.getItem(position);
    }

    @Override
    public Object getItemAt(int position)
    {
        return this.adapter.getItem(position);
    }

    @Override
    public List<Object> getItemList()
    {
        // Builds a fresh list on each call that holds every item, including the hidden one.
        List<Object> list = new ArrayList<>();

        for(int x = 0; x < this.adapter.getCount(); ++x)
        {
            list.add(this.adapter.getItem(x));
        }

        return list;
    }
}
