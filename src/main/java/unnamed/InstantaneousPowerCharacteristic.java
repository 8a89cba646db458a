/*
 * Describes a characteristic field named "Instantaneous Power" in SInt16 format, and reports it
 * present when the shared bit mask matches the given bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstantaneousPowerCharacteristic implements CharacteristicSpec {

    public static final InstantaneousPowerCharacteristic INSTANCE =
            new InstantaneousPowerCharacteristic();

    public static final String name = "Instantaneous Power";

    public static final DataType dataType = DataType.SInt16;

    /**
     * One shared validator decides presence for every call.
     */
    public static final BitMask validator = new BitMask(0x5, 1);

    @Override
    public String getId() {
        return name;
    }

    @Override
    public DataType getFormat() {
        return dataType;
    }

    @Override
    public boolean isPresent(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The result depends on the mask test alone.
        return validator.matchesBits(bytes);
    }
}
