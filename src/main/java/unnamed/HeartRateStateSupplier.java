/*
 * Adapts DeviceStatusRepository to PulseCountProvider by returning its pulseCount stream unchanged
 * on each call; it holds no state of its own.
 */
package unnamed;

import io.reactivex.Observable;

public final class HeartRateStateSupplier implements PulseCountProvider {
    public final DeviceStatusRepository deviceStatusRepository;

    public HeartRateStateSupplier(DeviceStatusRepository deviceStatusRepository) {
        this.deviceStatusRepository = deviceStatusRepository;
    }

    @Override
    public Observable<PulseCount> observePulseCounts() {
        return this.deviceStatusRepository.pulseCount();
    }
}
