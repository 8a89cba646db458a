package unnamed;

/**
 * A stateless singleton that selects the pulse-count stream. A null device throws.
 */
public final class PulseCountMapper extends Lambda<Observable2<PulseCount>> implements Function1<ErgometerConnection, Observable2<PulseCount>> {
    public static final PulseCountMapper INSTANCE = new PulseCountMapper();

    public PulseCountMapper() { super(1);}
    @Override
    public final Observable2<PulseCount> invoke(ErgometerConnection device) {
        Typography.checkNotNullParameter(device, "device");
        return device.pulseCount();
    }
}
