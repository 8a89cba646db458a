/*
 * Singleton characteristic description for the metabolic equivalent value: an unsigned 8-bit field
 * whose presence in a byte payload is decided by a fixed bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MetabolicEquivalentType implements CharacteristicSpec {
    public static final MetabolicEquivalentType INSTANCE = new MetabolicEquivalentType();
    public static final String DISPLAY_NAME = "Metabolic Equivalent";
    public static final DataType dataType = DataType.UInt8;
    public static final BitMask validator = new BitMask(10, 1);

    @Override
    public String getId() {
        // The id returned is the display name itself, so both values are the same string.
        return DISPLAY_NAME;
    }

    @Override
    public DataType getFormat() {
        return dataType;
    }

    @Override
    public boolean isPresent(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Presence is decided by the bit mask alone; a null array is rejected before the mask is
        // consulted.
        return validator.matchesBits(bytes);
    }
}
