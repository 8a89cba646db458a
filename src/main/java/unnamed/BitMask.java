package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitMask {
    public final int bitOffset;
    public final int bitValue;

    /**
     * Only bitValue 0 or 1 can ever match. Offset 3 with value 1 matches bit 0x0008.
     */
    public BitMask(int bitOffset, int bitValue) {
        this.bitOffset = bitOffset;
        this.bitValue = bitValue;
    }

    // Tests whether the bit at bitOffset of the UInt16 read at offset 0 equals bitValue.
    public boolean matchesBits (byte[] bytes){
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Integer value = ByteUtil.readValue(bytes, DataType.UInt16, 0);
        // A failed read counts as no match.
        if (value == null) {
            return false;
        }
        return ((value & (1 << bitOffset)) == bitValue << bitOffset);
    }
}
