/*
 * Describes one characteristic field as a stateless singleton: it reports its fixed name as its id
 * and UInt16 as its data type, and it decides presence by testing the input bytes against one
 * fixed bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ElapsedTimeDescriptor implements CharacteristicSpec {

    public static final String NAME = "Elapsed Time";
    public static final ElapsedTimeDescriptor INSTANCE = new ElapsedTimeDescriptor();
    public static final DataType DATA_TYPE = DataType.UInt16;
    public static final BitMask SPEC = new BitMask(11, 1);

    @Override
    public String getId() {
        return NAME;
    }

    @Override
    public boolean isPresent(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return SPEC.matchesBits(bytes);
    }

    @Override
    public DataType getFormat() {
        return DATA_TYPE;
    }
}
