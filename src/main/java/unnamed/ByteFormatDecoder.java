package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteFormatDecoder {
    public final ByteFormat format;

    public ByteFormatDecoder(ByteFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        this.format = format;
    }

    public final Integer parse(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Always decodes from offset 0 using the stored format.
        return ByteFormats.decode(bytes, format, 0);
    }

    public final ByteFormat getFormat() {
        return format;
    }
}
