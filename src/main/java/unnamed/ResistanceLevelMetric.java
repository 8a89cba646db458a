package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Resistance Level field of the rower data, encoded as SInt16; flag bit 7 set to 1 means it is present.
 */
public final class ResistanceLevelMetric implements CharacteristicSpec {
    public static final ResistanceLevelMetric INSTANCE = new ResistanceLevelMetric();
    public static final String NAME = "Resistance Level";
    public static final DataType FORMAT = DataType.SInt16;
    public static final BitMask VALIDATOR = new BitMask(7, 1);

    @Override
    public String getId() {
        return NAME;
    }

    @Override
    public DataType getFormat() {
        return FORMAT;
    }

    @Override
    public boolean isPresent(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return VALIDATOR.matchesBits(bytes);
    }
}
