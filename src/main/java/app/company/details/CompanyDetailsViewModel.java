/*
 * Holds three observable results for a company's details screen: the profile, shareholder and
 * sector responses. The matching callbacks in this package fill each one, and each is set to null
 * after a failed request.
 */
package app.company.details;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.holding.ShowMyProfileResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sector.SectorResponse;
import com.ixnorix.merolagani.acl.mvvm.model.share_holder.ShareHolderResponse;

public final class CompanyDetailsViewModel extends BaseViewModel {
    public final MutableLiveData<ShowMyProfileResponse> profile = new MutableLiveData<>();
    public final MutableLiveData<ShareHolderResponse> shareHolders = new MutableLiveData<>();
    public final MutableLiveData<SectorResponse> sector = new MutableLiveData<>();
}
