/*
 * Turns each heart-rate scan from a DeviceScanner into a DeviceScanResult. The mapped stream is
 * built once in the constructor and returned as is.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class RowingStateSource implements ScanResultsProvider {
   public final Observable<DeviceScanResult> stream;

   public static final DeviceScanResult toRowingState(HeartRateScanResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The key pairs the address with the raw name, while the display name is parsed from that
      // same name.
      DeviceKey is = new DeviceKey(it.getAddress(), it.getName());
      DeviceName name = DeviceNames.fromString(it.getName());
      // A scan carries no performance data, so the shared empty instance is used.
      EmptyPerformanceData performanceData = EmptyPerformanceData.INSTANCE;
      pelsanor.connect.SignalStrength signalStrength = pelsanor.connect.SignalStrength.Companion.fromRssi(it.getRssi().getValue());
      // A result stays valid 30 seconds past discovery: a device found at 10:00:00 is valid until
      // 10:00:30.
      ZonedDateTime validUntil = it.getDiscoveryTime().plus(DurationExtensions.seconds(30));
      return new DeviceScanResult(is, performanceData, name, signalStrength, validUntil);
   }

   @Override
   public Observable<DeviceScanResult> getScanResults() {
      return this.stream;
   }

   public RowingStateSource(DeviceScanner delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Observable mapped = delegate.getScans().map(scan -> toRowingState(scan));
      Intrinsics.checkNotNullExpressionValue(mapped, "delegate\n            .sc\u2026          )\n            }");
      this.stream = mapped;
   }
}
