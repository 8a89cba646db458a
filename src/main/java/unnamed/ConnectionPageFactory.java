package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the device search flow from the landing pager; the close button is shown when the caller
 * asks for it.
 */
public final class ConnectionPageFactory implements ViewFactory {
    public final DeviceConnectionBuilder delegate;

    public ConnectionPageFactory(DeviceConnectionBuilder delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public DeviceSearchFlow createView(boolean showCloseButton, DeviceSearchFlow.DeviceSearchListener searchListener) {
        Intrinsics.checkNotNullParameter(searchListener, "searchListener");
        return this.delegate.build(showCloseButton, searchListener);
    }
}
