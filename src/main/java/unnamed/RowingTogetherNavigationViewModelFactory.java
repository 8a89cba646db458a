/*
 * Contract for building a navigation view model from a session token and a listener.
 */
package unnamed;

public interface RowingTogetherNavigationViewModelFactory {
    RowingTogetherNavigationViewModel createPresenter(RowingTogetherSessionToken rowingTogetherSessionToken, RowingTogetherNavigationViewModel.RowingTogetherListener rowingTogetherListener);
}
