/*
 * Turns each posted page of prices into list rows. It always swaps the loading indicator for the
 * content first. A Success response with a data collection sets the subtitle from the first item's
 * date, appends the rows to the fragment's items and rebuilds adapter, layout manager and scroll
 * listener while keeping the scroll position. Success without a collection sets noData, and a null
 * or non-Success response changes nothing else.
 */
package app.shareprice.ui;

import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SharePriceAdapter;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.DataCollectionItem;
import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.TodaySharePriceResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SharePriceObserver implements Observer {
    public final SharePriceFragment fragment;

    public SharePriceObserver(SharePriceFragment sharePriceFragment) {
        this.fragment = sharePriceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TodaySharePriceResponse todaySharePriceResponse = (TodaySharePriceResponse) obj;
        LinearLayout linearLayout = fragment.getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearLayout");
        ProgressBar progressBar = fragment.getBinding().includedHeader.loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includeLoading.loading");
        fragment.showContent(linearLayout, progressBar);
        // Status must equal "Success" exactly; the null posted by PriceCallback on failure stops
        // here.
        if (todaySharePriceResponse != null && Intrinsics.areEqual(todaySharePriceResponse.getStatus(), "Success")) {
            List<DataCollectionItem> dataCollection = todaySharePriceResponse.getDataCollection();
            if (dataCollection != null) {
                // An empty list makes get(0) throw; the exception is swallowed so only the
                // subtitle is skipped and an empty page still rebuilds the list.
                try {
                    ActionBar actionBar = fragment.getActionBar();
                    DataCollectionItem first = dataCollection.get(0);
                    actionBar.setSubtitle(Intrinsics.stringPlus("As of ", first == null ? null : first.getDate()));
                } catch (Exception unused) {
                }
                for (DataCollectionItem it : dataCollection) {
                    // A null element throws here, leaving rows before it appended and the list not
                    // rebuilt.
                    Intrinsics.checkNotNull(it);
                    fragment.items.add(it);
                }
                SharePriceAdapter adapter = new SharePriceAdapter(fragment.items, fragment.itemListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.context);
                // Cleared first so exactly one PriceScrollListener is attached, tied to the new
                // layout manager.
                fragment.getBinding().itemList.clearOnScrollListeners();
                fragment.getBinding().itemList.addOnScrollListener(new PriceScrollListener(fragment, layoutManager));
                RecyclerView recyclerView = fragment.getBinding().itemList;
                // Saves the old manager's position before it is replaced, so appending a page does
                // not jump the list back to the top.
                Parcelable scrollState = recyclerView.getLayoutManager() == null ? null : recyclerView.getLayoutManager().onSaveInstanceState();
                recyclerView.setLayoutManager(layoutManager);
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                if (scrollState != null) {
                    layoutManager.onRestoreInstanceState(scrollState);
                }
                // Returning skips the noData flag, which is set only for a Success response
                // without a collection.
                return;
            }
            fragment.noData = true;
        }
    }
}
