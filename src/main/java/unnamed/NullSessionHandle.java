package unnamed;

import java.util.Map;
import java.util.UUID;

/**
 * {@link NullSessionHandle} is an implementation of {@link SessionHandle} that
 * only holds a {@link Callback} and does nothing when listeners are added or removed.
 */
public final class NullSessionHandle implements SessionHandle {

    /**
     * Never null, because the constructor rejects a null callback through checkNotNull.
     */
    public final Callback callback;

    /**
     * Creates a new instance of {@link NullSessionHandle}.
     *
     * @param callback the {@link Callback} returned by {@link #getCallback()}.
     */
    public NullSessionHandle(final Callback callback) {

        // validate and assign
        this.callback = Preconditions.checkNotNull(callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final UUID getServiceId() {
        // Always the fixed NULL service id, whatever callback is held.
        return ServiceIds.NULL;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isActive() {

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getMetadata() {
        // Returns null rather than an empty map, so callers must check before reading.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasCapability(final String path) {

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Callback getCallback() {
        return callback;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getState() {

        // Always reports state 1.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addListener(final SessionEvents.Listener listener) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeListener(final SessionEvents.Listener listener) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SessionData getSessionData() {

        // Returns null, so there is never session data to read.
        return null;
    }
}
