/*
 * Holds the latest new-share response as LiveData; NewShareCallback writes it, null after failure.
 */
package app.newshare;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.new_share.NewShareResponse;

public final class NewShareViewModel
extends BaseViewModel
{
    public final MutableLiveData<NewShareResponse> shares = new MutableLiveData<>();
}
