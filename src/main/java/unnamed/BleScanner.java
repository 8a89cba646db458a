/*
 * Declares a Bluetooth LE scan that returns an Observable of scan results, in array and Iterable
 * forms. A singleton factory builds a scanner around a BleClient created from the Application.
 * scanDefault turns the array form into the Iterable form by passing the array as a List.
 * scanDefaultArgs fills in the scan mode when its mask marks that argument as omitted.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.le.ScanResult;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.collections.ArraysKt;

public interface BleScanner {
    ScannerFactory FACTORY = ScannerFactory.instance;

    Observable<ScanResult> scan(UUID[] serviceUuids, BleClient.ScanMode scanMode);

    Observable<ScanResult> scanIterable(Iterable<UUID> serviceUuids, BleClient.ScanMode scanMode);

    final class ScannerFactory {
        public static final ScannerFactory instance = new ScannerFactory();

        public final BleScanner createScanner(Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
            // Every scanner made here wraps a new BleClient created from the given application.
            return new BleClientScanner(BleClient.Companion.create(application));
        }
    }

    final class ScanDefaults {
        public static Observable<ScanResult> scanDefault(BleScanner scanner, UUID[] serviceUuids, BleClient.ScanMode scanMode) {
            Intrinsics.checkNotNullParameter(scanner, "this");
            Intrinsics.checkNotNullParameter(serviceUuids, "serviceUuids");
            Intrinsics.checkNotNullParameter(scanMode, "scanMode");
            return scanner.scanIterable(ArraysKt.asList(serviceUuids), scanMode);
        }

        /**
         * Bit 2 of the mask means the caller omitted the scan mode, so Balanced replaces whatever
         * value was passed. A non-null last argument always throws instead of scanning.
         */
        public static Observable scanDefaultArgs(BleScanner scanneR, UUID[] uuiDS, BleClient.ScanMode BALANCED, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scan");
            } else {
                if ((i & 2) != 0) {
                    BALANCED = BleClient.ScanMode.Balanced;
                }

                return scanneR.scan(uuiDS, BALANCED);
            }
        }
    }
}
