/*
 * Checks whether input starts with an EBML header by peeking at bytes without consuming them. It
 * scans up to 1024 bytes for a fixed 4-byte tag, reads the header's size, and then walks the child
 * elements as id and size pairs. The position field counts peeked bytes and is shared with
 * readVarInt, so sniff resets it before scanning.
 */
package unnamed;

import java.io.IOException;

/** Sniffs an {@link ExtractorInput} for an EBML header. */
public final class WebmSniffer {

    public final ByteReader scratch;

    public int position;
    public WebmSniffer() {
        scratch = new ByteReader(8);
    }

    public final long readVarInt(ExtractorInput input) throws IOException {
        input.peekFully(scratch.getData(), 0, 1);
        int value = scratch.getData()[0] & 0xFF;
        // A zero first byte has no length marker bit, so it returns Long.MIN_VALUE, which sniff
        // treats as invalid.
        if (value == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        // Each leading zero bit adds one extra byte. For 0x41 then 0x02, the mask stops at 0x40
        // and length is 1. Clearing the marker leaves 0x01, and appending the next byte gives
        // 0x0102, which is 258.
        while ((value & mask) == 0) {
            mask >>= 1;
            length++;
        }
        value &= ~mask;
        input.peekFully(scratch.getData(), 1, length);
        for (var i = 0; i < length; i++) {
            value <<= 8;
            value += scratch.getData()[1 + i] & 0xFF;
        }
        position += 1 + length;
        return value;
    }

    public boolean sniff(ExtractorInput input) throws IOException {
        long inputLength = input.getLength();
        long maxSniffLength =
                (inputLength == -1L || inputLength > 1024L)
                        ? 1024L
                        : inputLength;
        // The window is 1024 bytes, or the whole input when its length is known and shorter.
        int maxLength = (int) maxSniffLength;
        input.peekFully(scratch.getData(), 0, 4);
        long tag = scratch.readUnsignedInt();
        position = 4;
        while (tag != 440786851L) {
            if (++position == maxLength) {
                return false;
            }
            input.peekFully(scratch.getData(), 0, 1);
            // Shifts the 4-byte window by one byte, dropping the oldest byte and appending the
            // newly peeked one.
            tag = (tag << 8) & 0xFFFFFF00L | (scratch.getData()[0] & 0xFF);
        }
        long size = readVarInt(input);
        long start = position;
        if (size != Long.MIN_VALUE) {
            // The header's declared size must end before the known input length.
            if (inputLength == -1L || start + size < inputLength) {
                while (position < start + size) {
                    if (readVarInt(input) == Long.MIN_VALUE) {
                        return false;
                    }
                    long valueSize = readVarInt(input);
                    // Sizes outside int range are rejected because skipping takes an int count.
                    if (valueSize < 0 || valueSize > Integer.MAX_VALUE) {
                        return false;
                    }
                    if (valueSize != 0) {
                        int intValueSize = (int) valueSize;
                        input.advancePeekPosition(intValueSize);
                        position += intValueSize;
                    }
                }
                // Succeeds only when the child elements end exactly at the header's declared end.
                return position == start + size;
            }
        }
        return false;
    }
}
