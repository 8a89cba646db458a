/*
 * Relays each logged event to a wrapped listener's onEvent, passing the app id, event name, bundle
 * and origin timestamp unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class EventForwarder extends EventListenerProxy {
    public final EventListener target;

    public EventForwarder(EventListener delegate) {
        this.target = delegate;
    }

    @Override
    public final void logEvent(String appId, String event, Bundle bundle, long originTimeStamp) {
        this.target.onEvent(appId, event, bundle, originTimeStamp);
    }

    @Override
    public final int targetHashCode() {
        // Hashes the wrapped listener rather than this forwarder, so two forwarders around the
        // same listener report the same value.
        return System.identityHashCode(target);
    }
}
