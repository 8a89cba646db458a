package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import io.reactivex.Observable

/**
 * The heart-rate zones a session shows for its user: the ones the user stored, or the default
 * zones for a user who stored none or rows without an account.
 */
class UserWorkoutRepository(
    private val userId: UserId?,
    private val database: Database2<TrainingDatabase>,
) : HeartRateZoneDataProvider {

    override fun observeHeartRateZones(): Observable<HeartRateZones> {
        val user = userId ?: return Observable.just(HeartRateZones.default)
        return database.defer {
            heartrateZonesQueries.requestAsync(user).asObservable().mapToList()
        }.map { rows -> rows.firstOrNull()?.zones ?: HeartRateZones.default }
    }
}
