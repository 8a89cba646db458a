/*
 * Factory for an IntervalSessionNavigator tied to the given listener.
 */
package unnamed;

public interface Provider2 {
    IntervalSessionNavigator create(IntervalSessionNavigator.NavigatorListener listener);
}
