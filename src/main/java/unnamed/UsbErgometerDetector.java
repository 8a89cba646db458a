/*
 * Reports the first USB ergometer seen as a Single<Option<DeviceInfo>>. The scanner's device flow
 * is mapped list by list, and only its first emission is kept. An empty first list yields an empty
 * Option, not an error.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import arrow.core.Option;
import arrow.core.OptionKt;
import io.reactivex.Single;

public final class UsbErgometerDetector implements ErgometerDeviceDetector {
	public final Single<Option<DeviceInfo>> device;

	public UsbErgometerDetector(UsbErgometerScanner usbErgometerScanner) {
		Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");

		var detector = this;
		// firstOrError fails with NoSuchElementException if the flow completes without emitting.
		Single single = usbErgometerScanner.getDevicesFlow()
				.map(list -> UsbErgometerDetector.mapResults(detector, list))
				.firstOrError();

		Intrinsics.checkNotNullExpressionValue(single, "usbErgometerScanner.avai…}\n        .firstOrError()");
		this.device = single;
	}

	@Override
	public Single<Option<DeviceInfo>> getDevice() {
		return device;
	}

	public static final Option mapResults(UsbErgometerDetector detector, List results) {
		Intrinsics.checkNotNullParameter(detector, "this$0");
		Intrinsics.checkNotNullParameter(results, "results");
		// toOption turns the null from an empty list into None.
		return OptionKt.toOption(detector.createDeviceInfo(results));
	}

	public final DeviceInfo createDeviceInfo(List<UsbErgometerScanResult> list) {
		UsbErgometerScanResult result = CollectionsKt.firstOrNull(list);
		if (result == null) {
			return null;
		}
		// Only the first result is used. The name is given as the DeviceNameReader function rather
		// than as a resolved string.
		return new DeviceInfo(new UsbDeviceId(result.getUsbDevice()), UsbService.INSTANCE, DeviceNames.fromLambda(DeviceNameReader.instance));
	}
}
