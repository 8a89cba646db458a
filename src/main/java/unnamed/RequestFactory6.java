/*
 * Creates a Subscription that reports to the given Subscription.Listener.
 */
package unnamed;

public interface RequestFactory6 {
    Subscription createRequest(Subscription.Listener listener);
}
