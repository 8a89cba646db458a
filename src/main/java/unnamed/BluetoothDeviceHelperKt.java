/*
 * Turns a BleAddress into a BluetoothDevice. Both public getters end in createDeviceFromAddress,
 * which writes the address string into a pooled Parcel and has BluetoothDevice.CREATOR read the
 * device back.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDeviceHelperKt {
	public static final BluetoothDevice getDevice(BleAddress bleAddress) {
		return createDeviceFromAddress(bleAddress.getAddress());
	}

	public static final BluetoothDevice getBluetoothDevice(BleAddress bleAddress) {
		return getDevice(bleAddress);
	}

	// Builds a BluetoothDevice by unparcelling its address string.
	public static final BluetoothDevice createDeviceFromAddress(String str) {
		Parcel obtain = Parcel.obtain();
		Intrinsics.checkNotNullExpressionValue(obtain, "obtain()");
		obtain.writeString(str);
		// Rewinds the parcel so the creator reads from the start of the string just written, not
		// from past its end.
		obtain.setDataPosition(0);
		BluetoothDevice createFromParcel = BluetoothDevice.CREATOR.createFromParcel(obtain);
		obtain.recycle();
		Intrinsics.checkNotNullExpressionValue(createFromParcel, "device");
		return createFromParcel;
	}
}
