package unnamed;

import io.reactivex.Observable;

public final class SessionStateSupplier implements SpeedGraphValuesProvider, PositionSource {

    public final DriveEventSource source;

    public SessionStateSupplier(DriveEventSource pSource) {
        this.source = pSource;
    }

    @Override
    public Observable<RawPosition> getPositionFlow() {
        return this.source.getDriveEvents();
    }

    /**
     * Adapts the drive events to PositionSource and hands them back unchanged, as x and y.
     */
    @Override
    public Observable<PositionSource.Position> observePosition() {
        return this.source.getDriveEvents().map(it -> new PositionSource.Position(it.getX(), it.getY()));
    }
}
