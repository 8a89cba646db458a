package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Total Distance field of the rower data, encoded as UInt24; flag bit 2 set to 1 means it is present.
 */
public final class TotalDistanceMetric implements CharacteristicSpec {
    public static final TotalDistanceMetric INSTANCE = new TotalDistanceMetric();
    public static final String NAME = "Total Distance";
    public static final DataType FORMAT = DataType.UInt24;
    public static final BitMask VALIDATOR = new BitMask(2, 1);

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
