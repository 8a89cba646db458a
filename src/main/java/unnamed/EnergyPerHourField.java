/*
 * Describes one characteristic field as a stateless singleton. Its id is the display name, and its
 * value format is an unsigned 16-bit integer. Whether it is present in a raw byte array is decided
 * by a fixed bit-mask check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyPerHourField implements CharacteristicSpec {
    public static final EnergyPerHourField INSTANCE = new EnergyPerHourField();

    public static final String NAME = "Energy Per Hour";

    public static final DataType TYPE = DataType.UInt16;

    public static final BitMask VALIDATOR = new BitMask(8, 1);

    @Override
    public String getId() {
        return NAME;
    }

    @Override
    public boolean isPresent(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return VALIDATOR.matchesBits(bytes);
    }

    @Override
    public DataType getFormat() {
        return TYPE;
    }
}
