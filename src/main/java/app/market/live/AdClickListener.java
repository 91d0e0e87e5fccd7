/*
 * Handles a tap on the live-market ad image by recording a hit for the ad through the fragment's
 * view model and then opening the ad's link with a VIEW intent. The ad is read from a shared
 * ObjectRef when the tap happens, not when the listener is built.
 */
package app.market.live;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.ad.Detail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdClickListener implements View.OnClickListener {
    public final LiveMarketFragment fragment;
    /**
     * Holder created by AdsResponseObserver for one response; its element is the chosen Detail and
     * may be null.
     */
    public final ObjectRef $detail;

    public AdClickListener(LiveMarketFragment liveMarketFragment, ObjectRef oVar) {
        fragment = liveMarketFragment;
        $detail = oVar;
    }

    @Override
    public final void onClick(View view) {
        LiveMarketFragment fragment = this.fragment;
        ObjectRef detail = this.$detail;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(detail, "$detail");
        BaseViewModel viewModel = fragment.getViewModel();
        Detail ad = (Detail) detail.element;
        // The hit is reported before the link is opened; with a null ad the argument becomes
        // "hit,null", because stringPlus writes a null as the text null.
        viewModel.loadMobileAds(Intrinsics.stringPlus("hit,", ad == null ? null : ad.getAdsID()));
        Detail linkedAd;
        fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse((linkedAd = (Detail) detail.element) != null ? linkedAd.getLink() : null)));
    }
}
