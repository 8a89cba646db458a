package unnamed;

/**
 * Builds a navigator from a single built request.
 */
public interface RequestFactory5 {
    Navigator createRequest(SessionResultNavigator.Listener listener);
}
