package unnamed;

public final class DeviceStatusSupplier implements DeviceStatusSource {

    public final DeviceStatusRepository repository;

    public DeviceStatusSupplier(DeviceStatusRepository pRepository) {
        this.repository = pRepository;
    }

    @Override
    public Observable2<PulseCount> getStatusFlow() {
        return this.repository.getStatusFlow();
    }
}
