/*
 * Turns the scanner's stream of scan results into a stream of heart rate device descriptions. The
 * stream is built on the first call to getAvailableHeartRateDevice, and that same Observable
 * object is returned on every later call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class HeartRateDeviceProvider implements HeartRateProvider {

    public final ScanResultsProvider scanner;

    /**
     * Kotlin lazy in its default synchronized mode, so concurrent first calls still build the
     * Observable only once.
     */
    public final Lazy availableHeartRateDevice;

    public HeartRateDeviceProvider(ScanResultsProvider serviceScanner) {
        super();
        Intrinsics.checkNotNullParameter(serviceScanner, "serviceScanner");

        this.scanner = serviceScanner;
        this.availableHeartRateDevice = LazyKt.lazy(this.new AvailableDevicesSupplier());
    }

   @Override
   public Observable<DeviceInfo> getAvailableHeartRateDevice() {
      Object value = this.availableHeartRateDevice.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-availableHeartRateDevice>(...)");
      return (Observable)value;
   }

   private final class AvailableDevicesSupplier extends Lambda<Observable<DeviceInfo>> implements Function0<Observable<DeviceInfo>> {
      /**
       * Copies the scan result's address and name, and fills the middle argument with the shared
       * FixedIntProvider instance for every device.
       */
      public static final DeviceInfo toHeartRateDevice(DeviceScanResult scanResult) {
         Intrinsics.checkNotNullParameter(scanResult, "scanResult");
         return new DeviceInfo(scanResult.getAddress(), FixedIntProvider.INSTANCE, scanResult.getName());
      }

      AvailableDevicesSupplier() {
         super(0);
      }

      @Override
      public final Observable<DeviceInfo> invoke() {
         return HeartRateDeviceProvider.this
            .scanner
            .getScanResults()
            .map(scanResult -> toHeartRateDevice(scanResult));
      }
   }
}
