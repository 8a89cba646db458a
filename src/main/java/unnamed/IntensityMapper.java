package unnamed;

/**
 * A stateless singleton that selects the integer intensity stream. A null device throws.
 */
public final class IntensityMapper extends Lambda<Observable2<Integer>> implements Function1<ErgometerConnection, Observable2<Integer>> {
    public static final IntensityMapper INSTANCE = new IntensityMapper();

    public IntensityMapper() { super(1);}

    @Override
    public final Observable2<Integer> invoke(ErgometerConnection device) {
        Typography.checkNotNullParameter(device, "device");
        return device.intensity();
    }
}
