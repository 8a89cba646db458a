package unnamed;

public final class ErgPositionSource implements PositionSource {
    public final ErgDataProvider ergDataProvider;
    public final DriveEventSource delegate;

    public ErgPositionSource(final ErgDataProvider ergDataProvider) {
        this.ergDataProvider = ergDataProvider;
        // The adapter reads ergDataProvider only when observePulseCounts is called, so that field
        // must already be set here.
        this.delegate = new DriveEventSource(new PulseCountProvider() {
            @Override
            public Observable2<PulseCount> observePulseCounts() {
                return ErgPositionSource.this.ergDataProvider.observePulseCounts();
            }
        });
    }

    @Override
    public Observable2<PositionSource.Position> observePosition() {
        // Keeps only the x and y of each drive event.
        Observable2<PositionSource.Position> positions = this.delegate.getDriveEvents().map((Transformer6<RawPosition, PositionSource.Position>)(new Transformer6<RawPosition, PositionSource.Position>() {
            public final PositionSource.Position map(RawPosition it) {
                return new PositionSource.Position(it.getX(), it.getY());
            }
        }));
        return positions;
    }
}
