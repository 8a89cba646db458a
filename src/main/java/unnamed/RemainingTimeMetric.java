package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Remaining Time field of the rower data, encoded as UInt16; flag bit 12 set to 1 means it is present.
 */
public final class RemainingTimeMetric implements CharacteristicSpec {
    public static final RemainingTimeMetric INSTANCE = new RemainingTimeMetric();
    public static final String NAME = "Remaining Time";
    public static final DataType FORMAT = DataType.UInt16;
    public static final BitMask VALIDATOR = new BitMask(12, 1);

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
