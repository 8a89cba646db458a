package unnamed;

import io.reactivex.Observable;

public final class DeviceStatusSupplier implements DeviceStatusSource {

    public final DeviceStatusRepository repository;

    public DeviceStatusSupplier(DeviceStatusRepository pRepository) {
        this.repository = pRepository;
    }

    @Override
    public Observable<PulseCount> getStatusFlow() {
        return this.repository.getStatusFlow();
    }
}
