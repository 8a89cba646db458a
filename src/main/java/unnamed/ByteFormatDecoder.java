/*
 * Decodes a byte array into an Integer with ByteUtil.readValue, using the DataType given at
 * construction and always reading from offset 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteFormatDecoder {
    public final DataType format;

    public ByteFormatDecoder(DataType format) {
        Intrinsics.checkNotNullParameter(format, "format");
        this.format = format;
    }

    public final Integer parse(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return ByteUtil.readValue(bytes, format, 0);
    }

    public final DataType getFormat() {
        return format;
    }
}
