/*
 * Describes a characteristic field with id "Flags", read as an unsigned 16-bit value and reported
 * present for any byte array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlagsDataType implements CharacteristicSpec {
    public static final FlagsDataType INSTANCE = new FlagsDataType();
    public static final String NAME = "Flags";
    public static final DataType DATA_TYPE = DataType.UInt16;

    @Override
    public String getId() {
        return NAME;
    }

    @Override
    public boolean isPresent(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Presence never depends on the bytes' content; only a null array is rejected by the check
        // above.
        return true;
    }

    @Override
    public DataType getFormat() {
        return DATA_TYPE;
    }
}
