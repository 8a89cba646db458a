/*
 * Adapts a DriveEventSource to SpeedGraphValuesProvider by exposing its drive events as the
 * position flow; BigTabletSessionFactory feeds it to the peak-value bars mapper.
 */
package unnamed;

import io.reactivex.Observable;

public final class PeakValueSupplierAdapter implements SpeedGraphValuesProvider {
    public final DriveEventSource driveEventSource;

    public PeakValueSupplierAdapter(DriveEventSource driveEventSource) {
        this.driveEventSource = driveEventSource;
    }

    @Override
    public Observable<RawPosition> getPositionFlow() {
        return this.driveEventSource.getDriveEvents();
    }
}
