/*
 * Stateless Function1 that reads the usbdevice_name string from the Resources it is given. The one
 * shared instance can be passed wherever a Resources-to-String function is needed, with no new
 * allocation.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeviceNameReader extends Lambda<String> implements Function1<Resources, String> {
	public static final DeviceNameReader instance = new DeviceNameReader();

	public DeviceNameReader() {
		// Arity 1, matching Function1.
		super(1);
	}

	@Override
	public final String invoke(Resources it) {
		Intrinsics.checkNotNullParameter(it, "it");

		String string = it.getString(R.string.usbdevice_name);
		Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.usbdevice_name)");
		return string;
	}
}
