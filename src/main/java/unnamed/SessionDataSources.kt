package unnamed

import arrow.core.Option
import io.reactivex.Observable

/**
 * The main data a session screen shows beside its data fields: the ergometer's battery level,
 * the heart rate and the stroke rate.
 */
class SessionDataSources(
    private val batteryLevelSource: BatteryStateProvider,
    private val heartRateProvider: HeartRateDataProvider,
    private val deviceStatus: DeviceStatusRepository,
) : UserDataSource {

    override fun getUser(): Observable<Option<BatteryLevel>> = batteryLevelSource.stateFlow

    override fun getSettings(): Observable<Option<HeartRate>> = heartRateProvider.observeHeartRate()

    override fun getDevice(): Observable<StrokeRate> = deviceStatus.strokeRate()
}
