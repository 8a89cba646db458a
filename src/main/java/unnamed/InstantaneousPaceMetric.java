package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstantaneousPaceMetric implements CharacteristicSpec {
    public static final InstantaneousPaceMetric INSTANCE = new InstantaneousPaceMetric();
    public static final BitMask validator = new BitMask(3, 1);
    public static final String NAME = "Instantaneous Pace";
    public static final DataType TYPE = DataType.UInt16;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public DataType getType() {
        return TYPE;
    }

    /**
     * A null array throws before the mask is checked. Whether the bytes match is decided only by
     * validator.
     */
    @Override
    public boolean matches(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        return validator.matchesBits(bArr);
    }
}
