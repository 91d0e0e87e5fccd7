/*
 * Empty view model; the announcement query the fragment calls is inherited from BaseViewModel.
 */
package app.search.announcements;

import app.service.expiry.observer.BaseViewModel;

public final class SearchAnnouncementViewModel extends BaseViewModel {
}
