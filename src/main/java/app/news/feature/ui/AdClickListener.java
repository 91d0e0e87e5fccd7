/*
 * Opens the ad chosen by MobileAdsObserver when its image is tapped. It first reports a hit for
 * that ad through the fragment's view model, then starts an ACTION_VIEW intent for the ad's link.
 * The ad is read from the shared Ref holder at tap time.
 */
package app.news.feature.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.ad.Detail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdClickListener implements View.OnClickListener {
    public final NewsFragment fragment;
    public final Ref.ObjectRef detail;

    public AdClickListener(NewsFragment suggestionsFragment, Ref.ObjectRef objectRef) {
        this.fragment = suggestionsFragment;
        this.detail = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsFragment this$0 = this.fragment;
        Ref.ObjectRef detail = this.detail;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(detail, "$detail");
        // stringPlus writes a missing ID as text, so a null detail or null ID gives "hit,null".
        this$0.getViewModel().loadMobileAds(Intrinsics.stringPlus("hit,", ((Detail) detail.element) == null ? null : ((Detail) detail.element).getAdsID()));
        this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Detail) detail.element) == null ? null : ((Detail) detail.element).getLink())));
    }
}
