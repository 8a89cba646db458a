package unnamed;

/**
 * Adapts the device status repository to PulseCountSource and passes its pulse counts straight
 * through.
 */
public final class HeartRateStateSupplier implements PulseCountSource {
    public final DeviceStatusRepository deviceStatusRepository;

    public HeartRateStateSupplier(DeviceStatusRepository deviceStatusRepository) {
        this.deviceStatusRepository = deviceStatusRepository;
    }

    @Override
    public DataStream<PulseCount> observePulseCount() {
        return this.deviceStatusRepository.observePulseCount();
    }
}
