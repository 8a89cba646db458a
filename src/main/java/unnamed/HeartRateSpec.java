/*
 * Describes the heart-rate characteristic as a singleton CharacteristicSpec: its id, its UInt8
 * data format, and a presence test that checks raw bytes against a fixed BitMask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateSpec implements CharacteristicSpec {

    public static final HeartRateSpec INSTANCE = new HeartRateSpec();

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
        return FILTER.matchesBits(bytes);
    }

    public static final String NAME = "Heart Rate";

    public static final DataType FORMAT = DataType.UInt8;

    public static final BitMask FILTER = new BitMask(9, 1);
}
