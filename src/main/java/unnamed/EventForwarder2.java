package unnamed;

import android.os.Bundle;

import java.util.Set;

/**
 * Listens for measurement SDK events. For each event whose name is in the owner's eventNames set,
 * it sends a bundle to the owner's receiver with code 2, holding the mapped name under key
 * "events". Other events are dropped, and origin, bundle and timestamp are not used.
 */
public final class EventForwarder2 implements MeasurementSdk.EventListener {

    public final EventForwardingTracker owner;

    public EventForwarder2(final EventForwardingTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent( final String origin,  final String event,  final Bundle bundle,  final long timestamp) {
        final Set eventNames = owner.eventNames;
        if ( eventNames.contains(event) ) {
            final Bundle bundle2 = new Bundle();
            bundle2.putString("events", EventNameMapper.map(event));
            final EventReceiver receiver = EventForwardingTracker.getReceiver(owner);
            receiver.send(2, bundle2);
        }
    }
}
