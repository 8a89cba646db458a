package unnamed;

import java.util.List;

public final class UsbErgometerDetector implements ErgometerDeviceDetector {
	public final Single<Option<DeviceInfo>> device;

	public UsbErgometerDetector(UsbErgometerScanner usbErgometerScanner) {
		Intrinsics.g(usbErgometerScanner, "usbErgometerScanner");

		var detector = this;
		// The Single is built once here, so every getDevice call returns the same instance.
		Single single = usbErgometerScanner.getDevicesFlow()
				.j0(list -> UsbErgometerDetector.mapResults(detector, list))
				.R();

		Intrinsics.f(single, "usbErgometerScanner.avai…}\n        .firstOrError()");
		this.device = single;
	}

	@Override
	public Single<Option<DeviceInfo>> getDevice() {
		return device;
	}

	public static final Option mapResults(UsbErgometerDetector detector, List results) {
		Intrinsics.g(detector, "this$0");
		Intrinsics.g(results, "results");
		return OptionKt.b(detector.createDeviceInfo(results));
	}

	public final DeviceInfo createDeviceInfo(List<UsbErgometerScanResult> list) {
		UsbErgometerScanResult result = CollectionsKt.M(list);
		// No scan result gives null rather than an exception.
		if (result == null) {
			return null;
		}
		// The device name is read from resources only when the shared lambda is invoked.
		return new DeviceInfo(new UsbDeviceId(result.getUsbDevice()), DeviceType.ERGOMETER, StringResources2.fromLambda(DeviceNameReader.instance));
	}
}
