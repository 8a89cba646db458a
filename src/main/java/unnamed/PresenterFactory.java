/*
 * Builds a subscription-backed presenter for a session that reports to the given listener.
 */
package unnamed;

public interface PresenterFactory {
    public Subscription createPresenter(Session session, Subscription.Listener subscriptionListener);
}
