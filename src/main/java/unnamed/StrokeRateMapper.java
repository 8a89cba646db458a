package unnamed;

/**
 * A stateless singleton that selects the stroke-rate stream. A null device throws.
 */
public final class StrokeRateMapper extends Lambda<Observable2<StrokeRate>> implements Function1<ErgometerConnection, Observable2<StrokeRate>> {
    public static final StrokeRateMapper INSTANCE = new StrokeRateMapper();

    public StrokeRateMapper(){ super(1); }

    @Override
    public final Observable2<StrokeRate> invoke(ErgometerConnection device) {
        Typography.checkNotNullParameter(device, "device");
        return device.strokeRate();
    }
}
