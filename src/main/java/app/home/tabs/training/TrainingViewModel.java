/*
 * Extends BaseViewModel with the trainingInfo LiveData that TrainingInfoCallback fills and
 * TrainingFragment observes; it starts empty.
 */
package app.home.tabs.training;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.training_info.TrainingInfoResponse;

public final class TrainingViewModel extends BaseViewModel {
    public final MutableLiveData<TrainingInfoResponse> trainingInfo;

    public TrainingViewModel() {
        trainingInfo = new MutableLiveData<>();
    }
}
