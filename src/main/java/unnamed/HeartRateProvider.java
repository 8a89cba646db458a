package unnamed;

import io.reactivex.Observable;

/**
 * Heart-rate monitors found nearby, each as a device that can be picked.
 */
public interface HeartRateProvider {
    Observable<DeviceInfo> getAvailableHeartRateDevice();
}
