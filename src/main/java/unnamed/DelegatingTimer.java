package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Creates device searches by delegating to a {@link ConnectionStatusMonitor}.
 */
public final class DelegatingTimer implements DeviceSearchFactory {

    @NotNull
    public final ConnectionStatusMonitor delegate;

    public DelegatingTimer(@NotNull final ConnectionStatusMonitor delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * The first search argument is always false, and the listener is passed on unchanged.
     */
    @Override
    public DeviceSearch createSearch(final DeviceSearch.Listener listener) {
        return delegate.search(false, listener);
    }
}
