package unnamed;

import android.content.res.Resources;

/**
 * Stateless shared instance that reads the USB device name from the Resources it is given.
 */
public final class DeviceNameReader extends Lambda<String> implements Function1<Resources, String> {
	public static final DeviceNameReader instance = new DeviceNameReader();

	public DeviceNameReader() {
		super(1);
	}

	@Override
	public final String invoke(Resources it) {
		Intrinsics.g(it, "it");

		String string = it.getString(R.string.usbdevice_name);
		Intrinsics.f(string, "it.getString(R.string.usbdevice_name)");
		return string;
	}
}
