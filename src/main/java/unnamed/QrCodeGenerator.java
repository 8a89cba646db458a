/*
 * Builds a QR code object from a fresh random UUID, the value 1, and a deviceName entry made of
 * the device manufacturer and product joined by a space.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class QrCodeGenerator {
    public final PelsaNorQRCode createQrCode() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return new PelsaNorQRCode(uuid, 1, MapsKt.mapOf(kotlin.TuplesKt.to("deviceName", Build.MANUFACTURER + ' ' + Build.PRODUCT)));
    }
}
