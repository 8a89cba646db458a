/*
 * Adapts a DeviceConnectionBuilder to DeviceConnectionNavigatorFactory. Each create call builds a
 * DeviceSearchFlow for the listener, always passing false as the builder's first argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Creates device searches by delegating to a {@link DeviceConnectionBuilder}.
 */
public final class DelegatingTimer implements DeviceConnectionNavigatorFactory {

    @NotNull
    public final DeviceConnectionBuilder delegate;

    public DelegatingTimer(@NotNull final DeviceConnectionBuilder delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public DeviceSearchFlow create(final DeviceSearchFlow.DeviceSearchListener listener) {
        return delegate.build(false, listener);
    }
}
