package unnamed

import io.reactivex.Observable
import io.reactivex.Single

/** The tracked variables as list items, and the requests that switch one on or off. */
interface TrackingPreferencesProvider {
    val preferences: Observable<List<PreferenceItem>>

    fun turnOn(id: Label): Single<Result4<Unit>>

    fun turnOff(id: Label): Single<Result4<Unit>>
}
