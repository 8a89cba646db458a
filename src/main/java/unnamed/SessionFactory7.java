/*
 * Creates an IntervalSessionNavigator bound to the given navigator listener.
 */
package unnamed;

public interface SessionFactory7 {

    IntervalSessionNavigator createSession(IntervalSessionNavigator.NavigatorListener navigationListener);

}
