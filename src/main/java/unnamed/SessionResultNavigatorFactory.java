/*
 * Creates a Navigator from a SessionResultNavigator.Listener.
 */
package unnamed;

public interface SessionResultNavigatorFactory {
    Navigator createRequest(SessionResultNavigator.Listener listener);
}
