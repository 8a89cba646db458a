/*
 * Answers, as a Single<Boolean>, whether an ergometer is usable, and may start a USB connection
 * while answering. loadState returns a Single built once by the lazy deviceConnected, which takes
 * the first active connection from the connection manager. If a connection is present, its
 * connection states decide the answer; if not, the USB scanner is checked. A scanned device counts
 * only when the UsbManager grants permission for it, and in that case connectionManager.connect is
 * called before true is returned.
 */
package unnamed;

import android.hardware.usb.UsbManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.functions.Function;
import arrow.core.Option;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class ErgometerConnectionStatus implements LoadFlow {
    public final ConnectionManager<? extends ErgometerConnection> connectionManager;
    /**
     * Holds the Single itself, created on the first loadState call. Later calls return the same
     * Single object, not a cached Boolean.
     */
    public final Lazy deviceConnected;
    public final UsbErgometerScanner usbScanner;
    public final UsbManager usbManager;

    public ErgometerConnectionStatus(ConnectionManager<? extends ErgometerConnection> ergometerDeviceConnectionManager, UsbErgometerScanner usbErgometerScanner, UsbManager usbManager) {
        Intrinsics.checkNotNullParameter(ergometerDeviceConnectionManager, "ergometerDeviceConnectionManager");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(usbManager, "usbManager");
        this.connectionManager = ergometerDeviceConnectionManager;
        this.usbScanner = usbErgometerScanner;
        this.usbManager = usbManager;

        // Resolves, on first use, whether an ergometer is connected via the active device connection
        final class Lazy extends Lambda<Single<Boolean>> implements Function0<Single<Boolean>> {
            public Lazy() {
                super(0);
            }

            public static final SingleSource toConnectionState(ErgometerConnectionStatus status, Option option) {
                Intrinsics.checkNotNullParameter(status, "this$0");
                Intrinsics.checkNotNullParameter(option, "it");
                return ErgometerConnectionStatus.checkDevice(status, (ErgometerConnection) option.orNull());
            }

            @Override
            public final Single<Boolean> invoke() {
                Single single = ErgometerConnectionStatus.getConnectionManager(ErgometerConnectionStatus.this).getActiveConnectionObservable().firstOrError();
                ErgometerConnectionStatus status = ErgometerConnectionStatus.this;
                return single.flatMap((Function<Option, SingleSource>) option -> toConnectionState(status, option));
            }
        }
        this.deviceConnected = LazyKt.lazy(new Lazy());
    }

    /**
     * Bridge used by the lazy block's flatMap to reach checkActiveDevice.
     */
    public static final Single checkDevice(ErgometerConnectionStatus status, ErgometerConnection device) {
        return status.checkActiveDevice(device);
    }

    public static final ConnectionManager getConnectionManager(ErgometerConnectionStatus status) {
        return status.connectionManager;
    }

    /**
     * Only the first scan result is considered; an empty list gives null and therefore false.
     */
    public static final Boolean hasPermissionForFirst(ErgometerConnectionStatus status, List it) {
        Intrinsics.checkNotNullParameter(status, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return status.hasPermission((UsbErgometerScanResult) CollectionsKt.firstOrNull(it));
    }

    /**
     * A Ready state answers true at once; any other state falls back to the USB scan check.
     */
    public static final SingleSource onConnectionState(ErgometerConnectionStatus status, RowerConnection2.SessionState it) {
        Intrinsics.checkNotNullParameter(status, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it, RowerConnection2.SessionState.Ready.INSTANCE) ? Single.just(Boolean.TRUE) : status.checkScannedDevice();
    }

    @Override
    public Single<Boolean> loadState() {
        Object value = this.deviceConnected.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-deviceConnected>(...)");
        return (Single) value;
    }

    public final Single<Boolean> checkScannedDevice() {
        ErgometerConnectionStatus status = this;
        // firstOrError uses only the first device list the scanner emits.
        Single<Boolean> single = this.usbScanner.getDevicesFlow().firstOrError().map(list -> hasPermissionForFirst(status, list));
        Intrinsics.checkNotNullExpressionValue(single, "usbErgometerScanner.avai…evice(it.firstOrNull()) }");
        return single;
    }

    /**
     * Has a side effect: when permission is held, a connection to that USB device is requested
     * through UsbService.INSTANCE before true is returned. A null result or missing permission
     * returns false without connecting.
     */
    public final boolean hasPermission(UsbErgometerScanResult result) {
        if (result == null || !this.usbManager.hasPermission(result.getUsbDevice())) {
            return false;
        }
        this.connectionManager.connect(new UsbDeviceId(result.getUsbDevice()), UsbService.INSTANCE);
        return true;
    }

    public final Single<Boolean> checkActiveDevice(ErgometerConnection activeDevice) {
        if (activeDevice != null) {
            ErgometerConnectionStatus status = this;
            // switchMapSingle drops the check for an earlier state when a newer state arrives, and
            // firstOrError ends with the first Boolean produced. If the state stream completes
            // with none, the Single fails with NoSuchElementException.
            Single<Boolean> single = activeDevice.getConnectionStates().switchMapSingle(state -> onConnectionState(status, state)).firstOrError();
            Intrinsics.checkNotNullExpressionValue(single, "activeDevice.connectionS…          .firstOrError()");
            return single;
        }
        return checkScannedDevice();
    }
}
