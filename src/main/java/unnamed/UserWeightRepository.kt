/*
 * Supplies body weight as a Single: the latest stored weight when a database value is present,
 * otherwise a fallback built from 75.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToOneOrDefault

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class UserWeightRepository constructor(
    private val database: UserId?,
    private val userWeightQueries: Database2<WeightQueries>,
    private val scheduler: Scheduler = Schedulers.io()
) : MetricsSource {

    private val fallbackWeight = WeightFactory.of(75)
    /**
     * Lazy, so the Single is built once and the same instance is returned on every metricsFlow
     * call.
     */
    private val defaultWeight by lazy {
        database?.let {
            userWeightQueries.defer(scheduler, DefaultWeightQuery()).firstOrError()
        } ?: Single.just(fallbackWeight)
    }

    override fun metricsFlow(): Single<BodyWeight> = defaultWeight

    private inner class DefaultWeightQuery : (WeightQueries) -> Observable<BodyWeight> {
        /**
         * mapToOneOrDefault emits the fallback when the query returns no row, and firstOrError in
         * the caller takes only the first emission.
         */
        override fun invoke(it: WeightQueries): Observable<BodyWeight> =
            it.latestWeightQuery(database, database)
                .asObservable(scheduler)
                .mapToOneOrDefault(fallbackWeight)
    }
}
