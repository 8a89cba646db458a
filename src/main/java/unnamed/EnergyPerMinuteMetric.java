package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Energy Per Minute field of the rower data, encoded as UInt8; flag bit 8 set to 1 means it is present.
 */
public final class EnergyPerMinuteMetric implements CharacteristicSpec {
    public static final EnergyPerMinuteMetric INSTANCE = new EnergyPerMinuteMetric();
    public static final String NAME = "Energy Per Minute";
    public static final DataType FORMAT = DataType.UInt8;
    public static final BitMask VALIDATOR = new BitMask(8, 1);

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
