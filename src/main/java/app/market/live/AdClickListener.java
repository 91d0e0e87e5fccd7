package app.market.live;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.ad.Detail;

import h.r.b.j_2;
import h.r.b.o;

/**
 * Reports a hit for the ad, then opens its link with a VIEW intent.
 */
public final class AdClickListener implements View.OnClickListener {
    public final LiveMarketFragment fragment;
    public final o $detail;

    public AdClickListener(LiveMarketFragment liveMarketFragment, o oVar) {
        fragment = liveMarketFragment;
        $detail = oVar;
    }

    @Override
    public final void onClick(View view) {
        LiveMarketFragment fragment = this.fragment;
        o detail = this.$detail;
        j_2.e(fragment, "this$0");
        j_2.e(detail, "$detail");
        BaseViewModel viewModel = fragment.getViewModel();
        // The detail is read from the holder at click time and may be null. A hit is still
        // reported then.
        Detail ad = (Detail) detail.m;
        viewModel.sendAdHit(j_2.k("hit,", ad == null ? null : ad.getAdsID()));
        Detail linkedAd;
        fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse((linkedAd = (Detail) detail.m) != null ? linkedAd.getLink() : null)));
    }
}
