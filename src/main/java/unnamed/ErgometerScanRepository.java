/*
 * Combines scan results from several scanner providers and reports USB ergometers as device
 * entries. getScanResults returns one merged Observable built lazily from every provider's stream,
 * and that same instance is returned to all callers. getDeviceInfos maps each list published by
 * the USB scanner into a list of DeviceScanResult. Each USB entry becomes a result with a USB id,
 * the USB service, a name resolved from resources and signal strength Four.
 */
package unnamed;

import android.content.res.Resources;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import pelsanor.connect.SignalStrength;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

/**
 * Manages combining info on devices found from all scanners.
 */
public final class ErgometerScanRepository implements ScanRepository {
    public final List<ScanResultsProvider> scanners;
    public final UsbErgometerScanner usbErgometerScanner;
    /**
     * Built on the first getScanResults call from the scanners present in the list at that moment.
     */
    public final Lazy<Observable<DeviceScanResult>> scanResults;

    public ErgometerScanRepository(
            List<? extends ScanResultsProvider> scanners,
            UsbErgometerScanner usbErgometerScanner) {
        Intrinsics.checkNotNullParameter(scanners, "scanners");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        // The unchecked cast only changes the element type view; the same list reference is
        // stored.
        this.scanners = (List<ScanResultsProvider>) scanners;
        this.usbErgometerScanner = usbErgometerScanner;
        this.scanResults = LazyKt.lazy(new ScanResultsInitializer());
    }

    // Merges the scan results of every scanner into one stream.
    class ScanResultsInitializer extends Lambda<Observable<DeviceScanResult>> implements Function0<Observable<DeviceScanResult>> {

        ScanResultsInitializer() {
            super(0);
        }

        @Override
        public final Observable<DeviceScanResult> invoke() {
            Iterable<ScanResultsProvider> iterable = ErgometerScanRepository.access$getScanners(ErgometerScanRepository.this);
            // collectionSizeOrDefault presizes the list to the iterable's size when it is a
            // Collection, and to 10 otherwise.
            Collection<Observable<DeviceScanResult>> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ScanResultsProvider provider : iterable) {
                collection.add(provider.getScanResults());
            }
            // merge subscribes to all provider streams at once and forwards items as they arrive.
            // With an empty scanner list, it completes immediately.
            return Observable.merge(collection);
        }
    }

    /**
     * Maps one emitted list in order, one DeviceScanResult per element, so an empty list yields an
     * empty list. Each element is cast to UsbErgometerScanResult, so any other element type throws
     * ClassCastException.
     */
    public static final List getDeviceInfos$lambda$0(ErgometerScanRepository $this, List it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable $this$map$iv = it;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator iterator2 = $this$map$iv.iterator();

        while (iterator2.hasNext()) {
            Object item$iv$iv = iterator2.next();
            DeviceScanResult scanResult = $this.toDeviceInfo((UsbErgometerScanResult) item$iv$iv);
            destination$iv$iv.add(scanResult);
        }
        return (List) destination$iv$iv;
    }

    public static final List access$getScanners(ErgometerScanRepository $this) {
        return $this.scanners;
    }

    @Override
    public Observable<DeviceScanResult> getScanResults() {
        Object object = this.scanResults.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-scanResults>(...)");
        return (Observable) object;
    }

    @Override
    public Observable<List<DeviceScanResult>> getDeviceInfos() {
        ErgometerScanRepository $this = this;
        Observable observable2 = this.usbErgometerScanner.getDevicesFlow()
                .map(list -> ErgometerScanRepository.getDeviceInfos$lambda$0($this, list));

        Intrinsics.checkNotNullExpressionValue(observable2, "usbErgometerScanner.avai\u2026          }\n            }");
        return observable2;
    }

    public final DeviceScanResult toDeviceInfo(UsbErgometerScanResult usbErgometerScanResult) {
        // The lambda resolves the name from whichever Resources it is given; this method never
        // reads Resources itself.
        Function1<Resources, String> lambda = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            String string = it.getString(R.string.usbdevice_name);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.usbdevice_name)");
            return string;
        };
        DeviceName deviceName = DeviceNames.fromLambda(lambda);
        // Every USB device gets the fixed strength SignalStrength.Four, and the last argument is
        // passed as null.
        return new DeviceScanResult(
            new UsbDeviceId(usbErgometerScanResult.getUsbDevice()),
            UsbService.INSTANCE,
            deviceName,
            SignalStrength.Four, null);
    }
}
