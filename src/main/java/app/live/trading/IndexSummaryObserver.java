/*
 * Forwards an index summary read from the database to the fragment's bindIndexSummary;
 * OfflineIndexListObserver registers it.
 */
package app.live.trading;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexSummary;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndexSummaryObserver implements Observer {
    public final TabLiveTradingFragment owner;
    public final List items;

    @Override
    public final void onChanged(Object value) {
        TabLiveTradingFragment owner = this.owner;
        IndexSummary summary = (IndexSummary) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null emission is ignored, so whatever summary is already bound stays on screen.
        if (summary != null) {
            owner.bindIndexSummary(summary);
        }
    }

    public IndexSummaryObserver(TabLiveTradingFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
