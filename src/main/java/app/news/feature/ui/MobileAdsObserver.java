/*
 * Reacts to each mobile-ads response delivered to NewsFragment. When the response passes its
 * checks and ads are switched on, it picks the detail for slot M1, loads that detail's image into
 * the binding's iconImage with Glide, and attaches an AdClickListener that holds the same Ref. In
 * every other case it calls hideContent on the fragment and stops. The fragment's
 * fragmentFeatureNews and binding must already be set when a usable ad arrives, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.news.feature.ui;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;
import app.ui.binding.TradeActionBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.ad.AdsOnOff;
import com.ixnorix.merolagani.acl.mvvm.model.ad.Detail;
import com.ixnorix.merolagani.acl.mvvm.model.ad.MobileAdsResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Objects;

public final class MobileAdsObserver implements Observer {
    public final NewsFragment fragment;

    public MobileAdsObserver(NewsFragment suggestionsFragment) {
        this.fragment = suggestionsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RequestBuilder requestBuilder;
        TradeActionBinding tradeActionBinding;
        NewsFragment this$0 = this.fragment;
        MobileAdsResponse adResponse = (MobileAdsResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any missing piece counts as no ad: a null response, a status other than exactly Success,
        // or a null or empty details list each hide the content before anything else is read.
        if (adResponse == null || !Intrinsics.areEqual(adResponse.getStatus(), "Success") || adResponse.getDataCollection() == null || adResponse.getDataCollection().getDetails() == null || adResponse.getDataCollection().getDetails().isEmpty()) {
            this$0.hideContent();
            return;
        }
        Ref.ObjectRef<Detail> detail = new Ref.ObjectRef<>();
        // Details are searched only when the first AdsOnOff entry has the value ON, and later
        // entries are not looked at. The loop does not stop at a match, so if two details both
        // have slot M1, the last one in the list is kept.
        if (adResponse.getDataCollection().getAdsOnOff() != null && !adResponse.getDataCollection().getAdsOnOff().isEmpty() && Intrinsics.areEqual(((AdsOnOff) adResponse.getDataCollection().getAdsOnOff().get(0)).getValue(), "ON")) {
            for (Detail it : adResponse.getDataCollection().getDetails()) {
                if (Intrinsics.areEqual(it.getSlot(), "M1")) {
                    detail.element = it;
                }
            }
        }
        // This is reached both when ads are off and when no detail has slot M1.
        if (detail.element == null) {
            this$0.hideContent();
            return;
        }
        if (this$0.fragmentFeatureNews != null) {
            // The check compares the last three characters case-sensitively. For example, a.gif
            // gives gif and loads as a GIF, while a.GIF gives GIF and goes through the Drawable
            // branch.
            String filepath = detail.element.getFilepath();
            // Files ending in "gif" are loaded as animated GIFs
            if (Intrinsics.areEqual(filepath == null ? null : StringsKt.takeLast(filepath, 3), "gif")) {
                // Glide is given the application context, so this request is tied to the
                // application's lifecycle and not to the fragment's.
                RequestManager with = Glide.with(MyApplication.context);
                Objects.requireNonNull(with);
                requestBuilder = with.asGif();
                requestBuilder.load(detail.element == null ? null : detail.element.getFilepath());
                tradeActionBinding = this$0.binding;
                if (tradeActionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                requestBuilder = Glide.with(MyApplication.context).as(Drawable.class).load(detail.element == null ? null : detail.element.getFilepath());
                tradeActionBinding = this$0.binding;
                if (tradeActionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            requestBuilder.into(tradeActionBinding.iconImage);
            TradeActionBinding tradeActionBinding2 = this$0.binding;
            if (tradeActionBinding2 != null) {
                // The listener gets the same Ref object, so a tap reads whichever detail it holds
                // at that moment.
                tradeActionBinding2.iconImage.setOnClickListener(new AdClickListener(this$0, detail));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentFeatureNews");
            throw null;
        }
    }
}
