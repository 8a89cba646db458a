package unnamed;

/**
 * A stateless singleton that selects the Option-wrapped pace stream. A null device throws.
 */
public final class PaceMapper extends Lambda<Observable2<Option<Pace>>> implements Function1<ErgometerConnection, Observable2<Option<Pace>>> {
    public static final PaceMapper INSTANCE = new PaceMapper();

    public PaceMapper(){ super(1); }

    @Override
    public final Observable2<Option<Pace>> invoke(ErgometerConnection device) {
        Typography.checkNotNullParameter(device, "device");
        return device.pace();
    }
}
