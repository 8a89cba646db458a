package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Average Power field of the rower data, encoded as SInt16; flag bit 6 set to 1 means it is present.
 */
public final class AveragePowerMetric implements CharacteristicSpec {
    public static final AveragePowerMetric INSTANCE = new AveragePowerMetric();
    public static final String NAME = "Average Power";
    public static final DataType FORMAT = DataType.SInt16;
    public static final BitMask VALIDATOR = new BitMask(6, 1);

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
