/*
 * Adds nothing to BaseViewModel, so it has exactly the inherited fields and requests.
 */
package app.service.expiry.observer;

public final class PlaceholderViewModel extends BaseViewModel {
}
