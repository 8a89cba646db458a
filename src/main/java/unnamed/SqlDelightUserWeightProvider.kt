/*
 * Supplies the user's weight as a Single. Without a user id it gives a default built from 75.
 * Otherwise it reads the latest stored weight on the given scheduler and falls back to that
 * default when no row exists.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToOneOrDefault

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/** Data-layer implementation of [UserWeightProvider] interface. */
class SqlDelightUserWeightProvider(
  private val weightDatabase: UserId?,
  private val userWeightQueries: Database2<UserWeightQueries>,
  private val scheduler: Scheduler = Schedulers.io()
) : UserWeightProvider {

  private val defaultWeight = WeightFactory.of(75)

  /**
   * Lazy, so the Single is built once and reused by every read of weight.
   */
  override val weight by lazy {
    if (weightDatabase == null) {
      Single.just(defaultWeight)
    } else {
      userWeightQueries.defer(scheduler) {
        latestWeightQuery(weightDatabase, weightDatabase)
          .asObservable(scheduler)
          .mapToOneOrDefault(defaultWeight)
      }.firstOrError()
    }
  }
}
