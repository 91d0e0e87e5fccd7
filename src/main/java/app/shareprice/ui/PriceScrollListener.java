/*
 * Endless-scroll hooks for the price list. Paging stops once the fragment's noData flag is set,
 * and loading is never reported as in progress.
 */
package app.shareprice.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EndlessScrollListener;

import com.ixnorix.merolagani.acl.MyApplication;

public final class PriceScrollListener extends EndlessScrollListener {
    public final SharePriceFragment this$0;

    public PriceScrollListener(SharePriceFragment $outer, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.this$0 = $outer;
    }

    @Override
    public boolean isLastPage() {
        return this.this$0.noData;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void loadMore() {
        String str = "Loading....";
        // Incremented before loadPrices, which reads page at call time, so the request asks for
        // the next page.
        this.this$0.page++;
        Toast.makeText(MyApplication.context, str, Toast.LENGTH_SHORT).show();
        this.this$0.loadPrices();
    }
}
