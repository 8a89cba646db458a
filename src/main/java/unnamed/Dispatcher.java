/*
 * Dispatches a prioritized value and passes along a callback for the implementation.
 */
package unnamed;

public interface Dispatcher<T> {
    void dispatch(PrioritizedValue<T> value, DispatchCallback callback);
}
