/*
 * Adapts DeviceConnectionBuilder to the navigator factory interface by forwarding each listener to
 * build.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingListenerRegistrar implements DeviceConnectionNavigatorFactory {
    public final DeviceConnectionBuilder delegate;

    public DelegatingListenerRegistrar(DeviceConnectionBuilder delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public DeviceSearchFlow create(DeviceSearchFlow.DeviceSearchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This adapter always passes false as build's first argument.
        return this.delegate.build(false, listener);
    }
}
