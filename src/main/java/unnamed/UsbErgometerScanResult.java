/*
 * Value object pairing an integer device id with a UsbDevice, with equality, hashing and toString
 * over both fields.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import kotlin.jvm.internal.Intrinsics;

public final class UsbErgometerScanResult {
    public final int deviceId;
    public final UsbDevice usbDevice;

    public UsbErgometerScanResult(int deviceId, UsbDevice usbDevice) {
        Intrinsics.checkNotNullParameter(usbDevice, "usbDevice");
        this.deviceId = deviceId;
        this.usbDevice = usbDevice;
    }

    public final UsbDevice getUsbDevice() {
        return this.usbDevice;
    }

    @Override
    public boolean equals(Object object) {
        // The same instance is equal at once; otherwise both the id and the device must match.
        if (this != object) {
            if (!(object instanceof UsbErgometerScanResult)) {
                return false;
            }
            UsbErgometerScanResult usbErgometerScanResult = (UsbErgometerScanResult) object;
            if (this.deviceId != usbErgometerScanResult.deviceId
                    || !Intrinsics.areEqual(this.usbDevice, usbErgometerScanResult.usbDevice)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 3 and a device hash of 10 give 3 * 31 + 10 = 103. usbDevice is non-null here
        // because the constructor checks it.
        return this.deviceId * 31 + this.usbDevice.hashCode();
    }

    @Override
    public String toString() {
        return "UsbErgometerScanResult(deviceId=" + this.deviceId +
                ", usbDevice=" + this.usbDevice + ')';
    }
}
