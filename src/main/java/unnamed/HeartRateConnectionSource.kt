package unnamed

import io.reactivex.Observable

/**
 * Whether a heart-rate monitor is connected, for the session screen's heart-rate indicator.
 */
class HeartRateConnectionSource(
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
) : HeartRateDeviceConnectionProvider {

    override fun getHeartRateConnection(): Observable<Boolean> =
        heartRateConnectionManager.getActiveConnectionObservable()
            .map { it.isDefined() }
            .distinctUntilChanged()
}
