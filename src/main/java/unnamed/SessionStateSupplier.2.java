package unnamed;

/**
 * Adapts DriveEventSource to PositionSource and hands back its drive events unchanged.
 */
public final class SessionStateSupplier implements PositionSource {
    public final DriveEventSource driveEventSource;

    public SessionStateSupplier(DriveEventSource driveEventSource) {
        this.driveEventSource = driveEventSource;
    }

    @Override
    public DataStream<RawPosition> observePosition() {
        return this.driveEventSource.getDriveEvents();
    }
}
