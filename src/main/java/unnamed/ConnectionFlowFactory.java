/*
 * Holds the device-connection dependencies and uses them to build a SessionTypePresenter for a
 * chosen session type. Each call to createSessionTypeFlow creates fresh UsbErgometerProvider,
 * DeviceConnectionBuilder and ListenerDelegate objects. The context, scanners and connection
 * managers given to the constructor are shared by every presenter it builds. After construction,
 * createSessionTypeFlow can be called any number of times.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFlowFactory implements SessionTypeFlowContract {

    public final Context context;
    public final SuspendBooleanProvider hasConnectedDevicesChecker;
    public final UsbErgometerScanner usbErgometerScanner;
    /**
     * The wildcard types let managers typed to any ErgometerConnection or HeartRateConnection
     * subtype be passed in.
     */
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    /**
     * This field is passed unchanged to DeviceConnectionBuilder and is used nowhere else here.
     */
    public final EventTracker permissionInfoProvider;
    public final ScanResultsProvider ergometerServiceScanner;
    public final ScanResultsProvider heartRateServiceScanner;

    public ConnectionFlowFactory(
            Context context,
            SuspendBooleanProvider hasConnectedDevicesChecker,
            UsbErgometerScanner usbErgometerScanner,
            ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            EventTracker permissionInfoProvider,
            ScanResultsProvider ergometerServiceScanner,
            ScanResultsProvider heartRateServiceScanner
    ) {
        // Every argument is null-checked before any field is assigned, so a null dependency throws
        // at once and no half-built factory is ever returned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hasConnectedDevicesChecker, "hasConnectedDevicesChecker");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner, "heartRateServiceScanner");
        this.context = context;
        this.hasConnectedDevicesChecker = hasConnectedDevicesChecker;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.permissionInfoProvider = permissionInfoProvider;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
    }

    /**
     * The USB provider gets only the context, the USB scanner and the ergometer manager, while the
     * connection builder receives all of the stored dependencies. The builder reaches the
     * presenter only inside a ListenerDelegate. A null choice or listener throws before anything
     * is built.
     */
    @Override
    public SessionTypePresenter createSessionTypeFlow(ViewModelBase sessionTypeChoice, SessionTypePresenter.Listener listener
    ) {
        Intrinsics.checkNotNullParameter(sessionTypeChoice, "sessionTypeChoice");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new SessionTypePresenter(
                sessionTypeChoice,
                new UsbErgometerProvider(this.context, this.usbErgometerScanner, this.ergometerConnectionManager),
                new ListenerDelegate(new DeviceConnectionBuilder(this.context, this.hasConnectedDevicesChecker, this.usbErgometerScanner, this.permissionInfoProvider, this.ergometerServiceScanner, this.heartRateServiceScanner, this.ergometerConnectionManager, this.heartRateConnectionManager)), listener);
    }
}
