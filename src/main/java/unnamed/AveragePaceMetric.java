/*
 * Singleton characteristic spec identified as "Average Pace" with UInt16 format; whether the value
 * is present in a payload is decided only by testing the shared BitMask against the raw bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AveragePaceMetric implements CharacteristicSpec {
    public static final AveragePaceMetric INSTANCE = new AveragePaceMetric();
    public static final String NAME = "Average Pace";
    public static final DataType DATA_TYPE = DataType.UInt16;

    public static final BitMask parser =
            new BitMask(4, 1);

    @Override
    public String getId() {
        return NAME;
    }

    @Override
    public DataType getFormat() {
        return DATA_TYPE;
    }

    @Override
    public boolean isPresent(byte[] bytes) {
        // A null payload is rejected here before any bit test runs.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return parser.matchesBits(bytes);
    }
}
