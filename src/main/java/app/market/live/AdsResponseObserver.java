package app.market.live;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import app.pdf.LazyFactory;
import app.ui.binding.ActionBarBinding;

import c.c.a.i_2;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.ad.AdsOnOff;
import com.ixnorix.merolagani.acl.mvvm.model.ad.Detail;
import com.ixnorix.merolagani.acl.mvvm.model.ad.MobileAdsResponse;

import h.r.b.j_2;
import h.r.b.o;

import java.util.Objects;

/**
 * Fills the live market ad image from an ad response, or hides it.
 */
public final class AdsResponseObserver implements Observer {
    public final LiveMarketFragment fragment;

    public AdsResponseObserver(LiveMarketFragment liveMarketFragment) {
        fragment = liveMarketFragment;
    }

    // Shows the ad for slot "M2" when ads are switched on; otherwise hides the ad area.
    @Override
    public final void onChanged(Object obj) {
        LiveMarketFragment fragment = this.fragment;
        MobileAdsResponse response = (MobileAdsResponse) obj;
        j_2.e(fragment, "this$0");
        // A null response, a status that fails the "Success" check, or a missing or empty details
        // list falls through to hideAds.
        if (response != null && j_2.a(response.getStatus(), "Success") && response.getDataCollection() != null
                && response.getDataCollection().getDetails() != null
                && !response.getDataCollection().getDetails().isEmpty()) {
            o adDetail = new o<>();
            // Only the first AdsOnOff entry decides. If it fails the "ON" check, no slot is picked
            // and the ads are hidden.
            if (response.getDataCollection().getAdsOnOff() != null
                    && !response.getDataCollection().getAdsOnOff().isEmpty()
                    && j_2.a(((AdsOnOff) response.getDataCollection().getAdsOnOff().get(0)).getValue(), "ON")) {
                // Every detail that passes the "M2" slot check overwrites the holder, so the last
                // match wins.
                for (Detail detail : response.getDataCollection().getDetails()) {
                    if (j_2.a(detail.getSlot(), "M2")) {
                        adDetail.m = detail;
                    }
                }
            }
            Object value = adDetail.m;
            if (value != null) {
                String filepath = ((Detail) value).getFilepath();
                c.c.a.h_2 request;
                ActionBarBinding binding;
                // A path whose tail passes the "gif" check uses its own request type. Every other
                // path loads as a Drawable.
                if (j_2.a(filepath == null ? null : LazyFactory.takeLast(filepath, 3), "gif")) {
                    i_2 requestManager = c.c.a.b.d(MyApplication.application);
                    Objects.requireNonNull(requestManager);
                    request = requestManager.e(c.c.a.m.u.g.c_2.class).a(i_2.n);
                    Detail ad = (Detail) adDetail.m;
                    request.x(ad == null ? null : ad.getFilepath());
                    binding = fragment.binding;
                    if (binding == null) {
                        j_2.m("binding");
                        throw null;
                    }
                } else {
                    i_2 requestManager = c.c.a.b.d(MyApplication.application);
                    Detail ad = (Detail) adDetail.m;
                    String path = ad == null ? null : ad.getFilepath();
                    Objects.requireNonNull(requestManager);
                    request = requestManager.e(Drawable.class);
                    request.R = path;
                    request.U = true;
                    binding = fragment.binding;
                    if (binding == null) {
                        j_2.m("binding");
                        throw null;
                    }
                }
                request.w(binding.adImage);
                ActionBarBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    j_2.m("binding");
                    throw null;
                }
                // The listener gets the holder rather than the Detail and reads it again on each
                // click.
                currentBinding.adImage.setOnClickListener(new AdClickListener(fragment, adDetail));
                return;
            }
        }
        fragment.hideAds();
    }
}
