package unnamed;

/**
 * A stateless singleton that selects the distance stream. A null device throws.
 */
public final class DistanceMapper extends Lambda<Observable2<Distance2>> implements Function1<ErgometerConnection, Observable2<Distance2>> {
    public static final DistanceMapper INSTANCE = new DistanceMapper();

    public DistanceMapper() { super(1);}

    @Override
    public final Observable2<Distance2> invoke(ErgometerConnection device) {
        Typography.checkNotNullParameter(device, "device");
        return device.distance();
    }
}
