/*
 * Parses and holds RTP packets: parse reads the 12-byte fixed header, any CSRC entries and the
 * remaining payload from a ByteReader. It hands the fields to the Builder, whose build passes
 * itself to the constructor to fill the final fields. Equality and hashing use only header fields,
 * and the sequence helpers wrap at the 16-bit limit.
 */
package unnamed;

/**
 * An immutable representation of a single RTP packet.
 */
public final class RtpPacket {

    /**
     * Shared zero-length array used as the default CSRC and payload and for packets without CSRC
     * entries, so no new empty array is allocated.
     */
    public static final byte[] EMPTY = new byte[0];

    // Header data
    public final boolean marker;
    public final byte payloadType;
    /**
     * Unsigned 16-bit value, 0 to 65535, held in an int.
     */
    public final int sequenceNumber;
    /**
     * Unsigned 32-bit timestamp held in a long so it never reads as negative.
     */
    public final long timestamp;
    /**
     * 32 bits read as a signed int, so values with the top bit set are negative here.
     */
    public final int ssrc;
    /**
     * CSRC identifiers packed four bytes each.
     */
    public final byte[] csrc;

    // Payload
    public final byte[] payload;

    /**
     * Array fields take the builder's references as they are, so changing those arrays afterwards
     * also changes the packet.
     */
    public RtpPacket(final Builder builder) {
        Builder.access$getPadding$p(builder);
        this.marker = Builder.access$getMarker$p(builder);
        this.payloadType = Builder.access$getPayloadType$p(builder);
        this.sequenceNumber = Builder.access$getSequenceNumber$p(builder);
        this.timestamp = Builder.access$getTimestamp$p(builder);
        this.ssrc = Builder.access$getSsrc$p(builder);
        this.csrc = Builder.access$getCsrc$p(builder);
        final int csrcCount = this.csrc.length / 4;
        this.payload = Builder.access$getPayload$p(builder);
    }

    public static byte[] getEmptyBytes() {
        return RtpPacket.EMPTY;
    }

    /**
     * Wraps past the 16-bit limit: 65535 gives 0.
     */
    public static int nextSequence(final int sequence) {
        return IntArithmetic.mod(sequence + 1, 65536);
    }

    public static int previousSequence(final int sequence) {
        return IntArithmetic.mod(sequence - 1, 65536);
    }

    public static RtpPacket parse(final ByteReader byteReader) {
        // 12 bytes is the fixed header: 1 flag byte, 1 marker and type byte, 2 sequence, 4
        // timestamp, 4 SSRC; shorter input returns null.
        if (byteReader.remaining() < 12) {
            return null;
        }
        final int firstByte = byteReader.readUnsignedByte();
        boolean marker = true;
        // Bit 5 is the padding flag and the low 4 bits are the CSRC count, 0 to 15.
        final boolean padding = (firstByte >> 5 & 0x1) == 0x1;
        final byte csrcCount = (byte)(firstByte & 0xF);
        // The top two bits hold the version and must be 2: first byte 0x80 shifts to 2 and passes,
        // while 0x40 gives 1 and returns null.
        if ((byte)(firstByte >> 6) != 2) {
            return null;
        }
        final int secondByte = byteReader.readUnsignedByte();
        // Marker is the top bit of the second byte, and the low seven bits are the payload type, 0
        // to 127.
        if ((secondByte >> 7 & 0x1) != 0x1) {
            marker = false;
        }
        final byte payloadType = (byte)(secondByte & 0x7F);
        final int unsignedShort = byteReader.readUnsignedShort();
        final long unsignedInt = byteReader.readUnsignedInt();
        final int ssrc = byteReader.readInt();
        byte[] csrc;
        if (csrcCount > 0) {
            // Each CSRC takes four bytes, so 3 CSRCs use a 12-byte array.
            csrc = new byte[csrcCount * 4];
            for (int i = 0; i < csrcCount; ++i) {
                byteReader.readBytes(csrc, i * 4, 4);
            }
        }
        else {
            csrc = RtpPacket.EMPTY;
        }
        // Every byte left after the header and CSRC list becomes the payload.
        final byte[] array = new byte[byteReader.remaining()];
        byteReader.readBytes(array, 0, byteReader.remaining());
        return new Builder().setPadding(padding).setMarker(marker).setPayloadType(payloadType).setSequenceNumber(unsignedShort).setTimestamp(unsignedInt).setSsrc(ssrc).setCsrc(csrc).setPayload(array).build();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match; payload and CSRC bytes are not compared, so packets with
        // the same header fields are equal.
        if (o == null || RtpPacket.class != o.getClass()) {
            return false;
        }
        final RtpPacket rtpPacket = (RtpPacket)o;
        return this.payloadType == rtpPacket.payloadType
                && this.sequenceNumber == rtpPacket.sequenceNumber
                && this.marker == rtpPacket.marker
                && this.timestamp == rtpPacket.timestamp
                && this.ssrc == rtpPacket.ssrc;
    }

    @Override
    public int hashCode() {
        // Uses the same five header fields as equals and folds the 64-bit timestamp by XORing its
        // two halves.
        final int n = (((527 + this.payloadType) * 31 + this.sequenceNumber) * 31 + (this.marker ? 1 : 0)) * 31;
        final long timestamp = this.timestamp;
        return (n + (int)(timestamp ^ timestamp >>> 32)) * 31 + this.ssrc;
    }

    @Override
    public String toString() {
        return Formatting.format("RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)", this.payloadType, this.sequenceNumber, this.timestamp, this.ssrc, this.marker);
    }

    public static final class Builder {
        public boolean padding;
        public boolean marker;
        public byte payloadType;
        public int sequenceNumber;
        public long timestamp;
        public int ssrc;
        public byte[] csrc = RtpPacket.getEmptyBytes();
        public byte[] payload = RtpPacket.getEmptyBytes();

        public static boolean access$getPadding$p(final Builder builder) {
            return builder.padding;
        }

        public static boolean access$getMarker$p(final Builder builder) {
            return builder.marker;
        }

        public static byte access$getPayloadType$p(final Builder builder) {
            return builder.payloadType;
        }

        public static int access$getSequenceNumber$p(final Builder builder) {
            return builder.sequenceNumber;
        }

        public static long access$getTimestamp$p(final Builder builder) {
            return builder.timestamp;
        }

        public static int access$getSsrc$p(final Builder builder) {
            return builder.ssrc;
        }

        public static byte[] access$getCsrc$p(final Builder builder) {
            return builder.csrc;
        }

        public static byte[] access$getPayload$p(final Builder builder) {
            return builder.payload;
        }

        public RtpPacket build() {
            return new RtpPacket(this);
        }

        public Builder setCsrc(final byte[] csrc) {
            Checks.checkNotNull(csrc);
            this.csrc = csrc;
            return this;
        }

        public Builder setMarker(final boolean marker) {
            this.marker = marker;
            return this;
        }

        public Builder setPadding(final boolean padding) {
            this.padding = padding;
            return this;
        }

        public Builder setPayload(final byte[] payload) {
            Checks.checkNotNull(payload);
            this.payload = payload;
            return this;
        }

        public Builder setPayloadType(final byte payloadType) {
            this.payloadType = payloadType;
            return this;
        }

        public Builder setSequenceNumber(final int sequenceNumber) {
            // Rejects values outside 0 to 65535, then the mask keeps the low 16 bits.
            Checks.checkArgument(sequenceNumber >= 0 && sequenceNumber <= 65535);
            this.sequenceNumber = sequenceNumber & 0xffff;
            return this;
        }

        public Builder setSsrc(final int ssrc) {
            this.ssrc = ssrc;
            return this;
        }

        public Builder setTimestamp(final long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }

}
