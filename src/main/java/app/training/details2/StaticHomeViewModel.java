/*
 * Empty view model for the training info screen; all of its behaviour comes from BaseViewModel.
 */
package app.training.details2;

import app.service.expiry.observer.BaseViewModel;

public final class StaticHomeViewModel extends BaseViewModel {
}
