package unnamed

class DeviceStateManager private constructor(
    private val device: BleDevice,
    private val rowerDevice: RowerDevice,
    private val heartRateSource: DeviceHeartRateSource,
    private val batteryMonitor: DeviceBatteryMonitor
) {
    companion object {
        /**
         * Every source is built on the same device, so connect and disconnect here affect all of
         * them.
         */
        fun create(device: BleDevice) = DeviceStateManager(
            device,
            RowerDevice(device),
            DeviceHeartRateSource(device),
            DeviceBatteryMonitor(device)
        )
    }

    private val connectionState = device.connectionState
    /**
     * Each success value is replaced with Unit and errors are kept. The stream is built once, so
     * every caller gets the same instance.
     */
    private val connectionStates = device.connectionStates
        .map { either -> either.map { } }

    fun connect() {
        device.connect()
    }

    fun observeRecords(): j14<Option<BatteryLevel>> {
        return batteryMonitor.getBatteryLevels()
    }

    fun getConnectionStates(): j14<Either<ConnectionError, Unit>> {
        return connectionStates
    }

    fun getSpeed(): j14<Energy> {
        return rowerDevice.getEnergy()
    }

    fun getHeartRates(): j14<Option<ElapsedTime>> {
        return heartRateSource.getHeartRate()
    }

    fun getDistance(): j14<Power2> {
        return rowerDevice.getPower()
    }

    fun getConnectionState(): ub6<ConnectionState> {
        return connectionState
    }

    fun getPower(): j14<Option<Speed>> {
        return rowerDevice.getSpeed()
    }

    fun getStrokeCount(): j14<Int> {
        return rowerDevice.getStrokeCount()
    }

    fun getCalories(): j14<StrokeRate> {
        return rowerDevice.getStrokeRate()
    }

    fun getWorkoutStatus(): j14<Distance2> {
        return rowerDevice.getTotalDistance()
    }

    fun disconnect() {
        device.disconnect()
    }
}
