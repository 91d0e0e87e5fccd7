/*
 * Holds the latest category response in LiveData; CategoriesCallback writes it (null on failure)
 * and the category fragment observes it.
 */
package app.onlinetraining;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.OnlineShareCategoriesResponse;

public final class OnlineStockTrainingViewModel extends BaseViewModel {
    public final MutableLiveData<OnlineShareCategoriesResponse> categories = new MutableLiveData<>();
}
