package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMore when the list is scrolled to its end, unless a load is running or the last page
 * was reached.
 */
public abstract class EndlessScrollListener  extends RecyclerView.OnScrollListener {

    public LinearLayoutManager layoutManager;

    /**
     * @param layoutManager instance of layout manager
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // number of visible items
        int visibleItemCount = layoutManager.getChildCount();

        // number of items in layout
        int totalItemCount = layoutManager.getItemCount();

        // the position of first visible item
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // For example, 10 visible items starting at position 40 of 50 gives 40 + 10 >= 50, so the
        // end counts as reached.
        boolean isItemReachedLast = (visibleItemCount + firstVisibleItemPosition) >= totalItemCount;
        // findFirstVisibleItemPosition returns -1 when no item is laid out, and that case never
        // triggers a load.
        boolean isFirstVisible = firstVisibleItemPosition >= 0;

        // load more once the last item is visible
        if (!isLastPage() && !isLoading() && isItemReachedLast && isFirstVisible) {
            loadMore();
        }
    }

    /**
     * Abstract method for loading more items
     */
    public abstract void loadMore();

    /**
     * Abstract method for providing loading status
     *
     * @return isLoading flag
     */
    public abstract boolean isLoading();

    /**
     * Abstract method for providing paging status
     *
     * @return isLastPage status
     */
    public abstract boolean isLastPage();
}
