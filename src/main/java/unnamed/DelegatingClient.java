package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Client implementation that delegates to the client builder.
 */
public final class DelegatingClient implements DeviceConnectionNavigatorFactory {

    /**
     * Constructor.
     *
     * @param delegate client builder object
     */
    public DelegatingClient(final DeviceConnectionBuilder delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public DeviceSearchFlow create(DeviceSearchFlow.DeviceSearchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Every flow is built with false for the builder's first argument and with the given
        // listener.
        return delegate.build(false, listener);
    }

    public final DeviceConnectionBuilder delegate;

}
