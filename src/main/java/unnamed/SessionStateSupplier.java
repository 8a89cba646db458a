package unnamed;

import io.reactivex.Observable;

public final class SessionStateSupplier implements SessionStateSource {

    public final DriveEventSource source;

    public SessionStateSupplier(DriveEventSource pSource) {
        this.source = pSource;
    }

    @Override
    public Observable<RawPosition> getStateFlow() {
        return this.source.getDriveEvents();
    }
}
