package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Static holder shared by the whole app; it stays NO_POSITION until the first row click.
 */
public final class SelectedPosition {
    // Adapter position of the last clicked purchase share row
    public static int position = RecyclerView.NO_POSITION;
}
