/*
 * Watches the offline index list. Once the list holds entries, it subscribes IndexSummaryObserver
 * to the stored index summary so the fragment binds it from the database.
 */
package app.live.trading;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineIndexListObserver implements Observer {
    public final TabLiveTradingFragment owner;
    private LiveData summaryData;
    private Observer summaryObserver;

    @Override
    public final void onChanged(Object value) {
        TabLiveTradingFragment owner = this.owner;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null or empty list changes nothing, so any existing summary subscription stays active.
        if (list != null && !list.isEmpty()) {
            MyDatabase db = owner.db;
            if (db == null) {
                // db is a lateinit property of the fragment; reading it before it is assigned
                // throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            // Tied to the view lifecycle, so it is dropped with the view. Each non-empty emission
            // replaces the previous one.
            if (summaryData != null) {
                summaryData.removeObserver(summaryObserver);
            }
            // Each emission fetches a fresh LiveData, and the observer of the previous one was
            // removed above, so only one summary observer is attached at a time.
            summaryData = db.liveIndexGraphDao().getIndexSummary();
            summaryObserver = new IndexSummaryObserver(owner, list);
            summaryData.observe(owner.getViewLifecycleOwner(), summaryObserver);
        }
    }

    public OfflineIndexListObserver(TabLiveTradingFragment owner) {
        this.owner = owner;
    }
}
