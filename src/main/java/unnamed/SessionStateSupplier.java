package unnamed;

public final class SessionStateSupplier implements SessionStateSource {

    public final DriveEventSource source;

    public SessionStateSupplier(DriveEventSource pSource) {
        this.source = pSource;
    }

    @Override
    public Observable2<RawPosition> getStateFlow() {
        return this.source.getDriveEvents();
    }
}
