/*
 * Describes one characteristic field as a singleton: it has a fixed name as its id, a 16-bit
 * unsigned format, and a presence test over raw bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstantaneousPaceMetric implements CharacteristicSpec {
    public static final InstantaneousPaceMetric INSTANCE = new InstantaneousPaceMetric();
    public static final BitMask validator = new BitMask(3, 1);
    public static final String NAME = "Instantaneous Pace";
    public static final DataType TYPE = DataType.UInt16;

    @Override
    public String getId() {
        return NAME;
    }

    @Override
    public DataType getFormat() {
        return TYPE;
    }

    @Override
    public boolean isPresent(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        // Presence depends only on the shared BitMask; a null byte array throws before the mask is
        // consulted.
        return validator.matchesBits(bArr);
    }
}
