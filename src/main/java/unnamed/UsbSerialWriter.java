/*
 * Sends text lines to a USB device. Each message is encoded as UTF-8 and followed by a carriage
 * return and line feed. The message and its byte values are logged, and the bytes are written in
 * one bulk transfer on the configured endpoint.
 */
package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public final class UsbSerialWriter implements MessageWriter {
    public final UsbDeviceConnection connection;
    public final UsbEndpoint writeEndpoint;

    public UsbSerialWriter(final UsbDeviceConnection connection, final UsbEndpoint writeEndpoint) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(writeEndpoint, "writeEndpoint");
        this.connection = connection;
        this.writeEndpoint = writeEndpoint;
    }

    @Override
    public void write(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Encoded as UTF-8. The two terminator bytes are appended after encoding, so
        // they are never subject to the charset.
        final byte[] bytes = message.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Terminate the message with CR LF.
        final byte[] bytesWithEnding = ArraysKt.plus(ArraysKt.plus(bytes, (byte) 13), (byte) 10);
        GlobalLogger.log("Usb", "Write: \"" + message + "\" (" + Arrays.toString(bytesWithEnding) + ')');
        // The whole message, terminator included, goes in a single transfer with a 500 millisecond
        // timeout, and the method does not read the transfer's result.
        connection.bulkTransfer(writeEndpoint, bytesWithEnding, bytesWithEnding.length, 500);
    }
}
