/*
 * Adapts a DeviceStatusRepository to PulseCountProvider by passing the repository's pulseCount
 * stream through unchanged.
 */
package unnamed;

import io.reactivex.Observable;

public final class DeviceStatusSupplier implements PulseCountProvider {

    public final DeviceStatusRepository repository;

    public DeviceStatusSupplier(DeviceStatusRepository pRepository) {
        this.repository = pRepository;
    }

    @Override
    public Observable<PulseCount> observePulseCounts() {
        return this.repository.pulseCount();
    }
}
