/*
 * Decodes little-endian unsigned 8-, 16- and 24-bit integers and signed 16-bit integers from a
 * byte array at an offset, returning null when the array is shorter than offset plus the format's
 * getSize().
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ByteUtil {
    public static final Integer readValue(byte[] bytes, DataType dataType, int offset) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        Intrinsics.checkNotNullParameter(dataType, "format");
        if (bytes.length < dataType.getSize() + offset) {
            return null;
        }
        switch (dataType) {
            case UInt8:
                return unsignedByte(bytes[offset]);
            case UInt16:
                return unsignedShort(bytes[offset], bytes[offset + 1]);
            case UInt24:
                return unsignedInt24(bytes[offset], bytes[offset + 1], bytes[offset + 2]);
            case SInt16:
                return signExtend(unsignedShort(bytes[offset], bytes[offset + 1]), 16);
            default:
                // Reached for any DataType constant that has no branch above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int unsignedByte(byte b) {
        return b & 255;
    }

    public static final int unsignedShort(byte b, byte b2) {
        // Low byte first: bytes 0x34 then 0x12 give 0x34 + (0x12 << 8) = 4660.
        return unsignedByte(b) + (unsignedByte(b2) << 8);
    }

    public static final int unsignedInt24(byte b, byte b2, byte b3) {
        return unsignedByte(b) + (unsignedByte(b2) << 8) + (unsignedByte(b3) << 16);
    }

    public static final int signExtend(int value, int bitCount) {
        int signBit = 1 << (bitCount - 1);
        if ((value & signBit) == 0) {
            return value;
        }
        // When the sign bit is set, returns minus the gap up to 2^(bitCount-1): 65535 at 16 bits
        // gives -(32768 - 32767) = -1.
        return (signBit - (value & (signBit - 1))) * -1;
    }
}
