/*
 * Click handler that returns the live market fragment to its live trading view by calling
 * showLiveTrading; it changes no other state itself.
 */
package app.market.live;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GainerLoserBackClickListener implements View.OnClickListener {
    public final LiveMarketFragment fragment;

    public GainerLoserBackClickListener(LiveMarketFragment liveMarketFragment) {
        fragment = liveMarketFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveMarketFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showLiveTrading();
    }
}
