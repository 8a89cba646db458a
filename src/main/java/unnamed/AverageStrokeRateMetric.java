package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Average Stroke Rate field of the rower data, encoded as UInt8; flag bit 1 set to 1 means it is present.
 */
public final class AverageStrokeRateMetric implements CharacteristicSpec {
    public static final AverageStrokeRateMetric INSTANCE = new AverageStrokeRateMetric();
    public static final String NAME = "Average Stroke Rate";
    public static final DataType FORMAT = DataType.UInt8;
    public static final BitMask VALIDATOR = new BitMask(1, 1);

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
