package unnamed;

/**
 * A stateless singleton that selects the power stream. A null device throws.
 */
public final class PowerMapper extends Lambda<Observable2<Power2>> implements Function1<ErgometerConnection, Observable2<Power2>> {
    public static final PowerMapper INSTANCE = new PowerMapper();

    public PowerMapper() { super(1);}
    @Override
    public final Observable2<Power2> invoke(ErgometerConnection device) {
        Typography.checkNotNullParameter(device, "device");
        return device.power();
    }
}
