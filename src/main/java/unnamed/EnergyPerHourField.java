package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyPerHourField implements CharacteristicSpec {
    public static final EnergyPerHourField INSTANCE = new EnergyPerHourField();

    public static final String NAME = "Energy Per Hour";

    public static final DataType TYPE = DataType.UInt16;

    public static final BitMask VALIDATOR = new BitMask(8, 1);

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean matches(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return VALIDATOR.matchesBits(bytes);
    }

    @Override
    public DataType getType() {
        return TYPE;
    }
}
