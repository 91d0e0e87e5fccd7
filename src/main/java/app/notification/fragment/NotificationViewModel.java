/*
 * Holds no state; NotificationFragment's lazy viewModel resolves to it through ViewModelProvider.
 */
package app.notification.fragment;

import androidx.lifecycle.ViewModel;

public final class NotificationViewModel extends ViewModel {
}
