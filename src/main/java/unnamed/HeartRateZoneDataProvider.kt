package unnamed

import io.reactivex.Observable

/** The user's heart-rate zones during a session; emits again when they change. */
interface HeartRateZoneDataProvider {
    fun observeHeartRateZones(): Observable<HeartRateZones>
}
