/*
 * Describes a single-byte metric as a CharacteristicSpec. The shared INSTANCE reports its name as
 * its id and UInt8 as its format. It decides presence in a byte array by matching the array
 * against a fixed bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stroke rate, encoded as UInt8.
 */
public final class StrokeRateMetric implements CharacteristicSpec {
    public static final StrokeRateMetric INSTANCE = new StrokeRateMetric();

    public static final String NAME = "Stroke Rate";

    @Override
    public String getId() {
        return NAME;
    }

    public static final DataType format = DataType.UInt8;

    public static final BitMask validator = new BitMask(0x0, 0x0);

    @Override
    public boolean isPresent(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return validator.matchesBits(bytes);
    }

    @Override
    public DataType getFormat() {
        return format;
    }

}
