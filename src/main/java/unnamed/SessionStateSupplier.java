package unnamed;

import io.reactivex.Observable;

public final class SessionStateSupplier implements SpeedGraphValuesProvider {

    public final DriveEventSource source;

    public SessionStateSupplier(DriveEventSource pSource) {
        this.source = pSource;
    }

    @Override
    public Observable<RawPosition> getPositionFlow() {
        return this.source.getDriveEvents();
    }
}
