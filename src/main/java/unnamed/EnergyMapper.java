package unnamed;

/**
 * A stateless singleton that selects the energy stream. A null device throws.
 */
public final class EnergyMapper extends Lambda<Observable2<Energy>> implements Function1<ErgometerConnection, Observable2<Energy>> {
    public static final EnergyMapper INSTANCE = new EnergyMapper();

    public EnergyMapper() { super(1);}
    @Override
    public final Observable2<Energy> invoke(ErgometerConnection device) {
        Typography.checkNotNullParameter(device, "device");
        return device.energy();
    }
}
