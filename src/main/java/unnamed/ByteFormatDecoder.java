package unnamed;

public final class ByteFormatDecoder {
    public final ByteFormat format;

    public ByteFormatDecoder(ByteFormat format) {
        NullChecks.checkParameter(format, "format");
        this.format = format;
    }

    public final Integer parse(byte[] bytes) {
        NullChecks.checkParameter(bytes, "bytes");
        // Always decodes from offset 0 using the stored format.
        return ByteFormats.decode(bytes, format, 0);
    }

    public final ByteFormat getFormat() {
        return format;
    }
}
