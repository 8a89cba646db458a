/*
 * Exposes the pulse counts of a DeviceStatusRepository as a PulseCountProvider;
 * BigTabletSessionFactory uses it to build its DriveEventSource.
 */
package unnamed;

import io.reactivex.Observable;

public final class StateSupplierAdapter implements PulseCountProvider {
    public final DeviceStatusRepository deviceStatus;

    public StateSupplierAdapter(DeviceStatusRepository deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @Override
    public Observable<PulseCount> observePulseCounts() {
        return this.deviceStatus.pulseCount();
    }
}
