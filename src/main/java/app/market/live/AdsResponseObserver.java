/*
 * Reacts to each mobile-ads response for the live market screen. A response counts only when its
 * status is "Success" and its details list is non-empty. If the first on/off entry then reads
 * "ON", the detail for slot "M2" is picked. Its file is loaded with Glide into the binding's icon
 * image, either as an animated GIF or as a plain drawable, and the image gets an AdClickListener
 * sharing the same holder. Every other outcome ends in fragment.hideAds().
 */
package app.market.live;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;
import app.ui.binding.ActionBarBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.ad.AdsOnOff;
import com.ixnorix.merolagani.acl.mvvm.model.ad.Detail;
import com.ixnorix.merolagani.acl.mvvm.model.ad.MobileAdsResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Objects;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (response != null && Intrinsics.areEqual(response.getStatus(), "Success") && response.getDataCollection() != null
                && response.getDataCollection().getDetails() != null
                && !response.getDataCollection().getDetails().isEmpty()) {
            // A new holder is made for each call and handed to the click listener below, so a tap
            // always sees the ad chosen by this call.
            ObjectRef adDetail = new ObjectRef<>();
            // Only the first AdsOnOff entry is consulted; a null or empty list, or any value but
            // "ON", leaves the holder empty, which falls through to hideAds.
            if (response.getDataCollection().getAdsOnOff() != null
                    && !response.getDataCollection().getAdsOnOff().isEmpty()
                    && Intrinsics.areEqual(((AdsOnOff) response.getDataCollection().getAdsOnOff().get(0)).getValue(), "ON")) {
                // There is no break, so if several details share slot M2 the last one in the list
                // wins.
                for (Detail detail : response.getDataCollection().getDetails()) {
                    if (Intrinsics.areEqual(detail.getSlot(), "M2")) {
                        adDetail.element = detail;
                    }
                }
            }
            Object value = adDetail.element;
            if (value != null) {
                String filepath = ((Detail) value).getFilepath();
                RequestBuilder request;
                ActionBarBinding binding;
                // The type is picked by the last three characters, case-sensitively: "promo.gif"
                // yields "gif" and loads as a GIF, while "promo.GIF" or a null path takes the
                // drawable branch.
                if (Intrinsics.areEqual(filepath == null ? null : StringsKt.takeLast(filepath, 3), "gif")) {
                    // Glide is bound to the application context here, so the request follows the
                    // application's lifecycle rather than the fragment's.
                    RequestManager requestManager = Glide.with(MyApplication.application);
                    Objects.requireNonNull(requestManager);
                    request = requestManager.asGif();
                    Detail ad = (Detail) adDetail.element;
                    request.load(ad == null ? null : ad.getFilepath());
                    binding = fragment.binding;
                    // Reading binding before it has been assigned throws
                    // UninitializedPropertyAccessException, so the fragment's view must be bound
                    // before a response arrives.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    RequestManager requestManager = Glide.with(MyApplication.application);
                    Detail ad = (Detail) adDetail.element;
                    String path = ad == null ? null : ad.getFilepath();
                    Objects.requireNonNull(requestManager);
                    request = requestManager.as(Drawable.class);
                    request.load(path);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                request.into(binding.iconImage);
                ActionBarBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.iconImage.setOnClickListener(new AdClickListener(fragment, adDetail));
                // Returning here skips hideAds, which runs only when no ad was shown.
                return;
            }
        }
        fragment.hideAds();
    }
}
