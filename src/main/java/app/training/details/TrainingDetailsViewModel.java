/*
 * Adds one LiveData to BaseViewModel, which TrainingDetailsCallback writes; this class sends no
 * request itself.
 */
package app.training.details;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingDetailsResponse;

public final class TrainingDetailsViewModel extends BaseViewModel {
    public final MutableLiveData<TrainingDetailsResponse> trainingDetails = new MutableLiveData<>();
}
