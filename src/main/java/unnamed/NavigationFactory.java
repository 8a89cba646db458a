package unnamed;

public interface NavigationFactory {

    /**
     * Creates the logged-in check that reports to the given callback.
     */
    CheckLoggedInStatus create(CheckLoggedInStatus.Callback callback);
}
