package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Stroke Count field of the rower data, encoded as UInt16; flag bit 0 set to 0 means it is present.
 */
public final class StrokeCountMetric implements CharacteristicSpec {
    public static final StrokeCountMetric INSTANCE = new StrokeCountMetric();
    public static final String NAME = "Stroke Count";
    public static final DataType FORMAT = DataType.UInt16;
    public static final BitMask VALIDATOR = new BitMask(0, 0);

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
