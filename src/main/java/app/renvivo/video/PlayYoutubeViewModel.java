/*
 * Holds the live video-list response for the player fragment, which creates videoList on first use
 * and fills it through VideoResponseCallback.
 */
package app.renvivo.video;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PlayYoutubeViewModel extends BaseViewModel {
    public MutableLiveData<OnlineRenviVoVideoResponse> videoList;

    public final MutableLiveData<OnlineRenviVoVideoResponse> getVideoList() {
        // Reading before the fragment assigns videoList throws the uninitialized-property error
        // rather than returning null.
        MutableLiveData<OnlineRenviVoVideoResponse> mutableLiveData  = this.videoList;
        if (mutableLiveData != null) {
            return mutableLiveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoList");
        throw null;
    }
}
