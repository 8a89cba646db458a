package unnamed

class UserWeightRepository constructor(
    private val database: UserId?,
    private val userWeightQueries: Database2<WeightQueries>,
    private val scheduler: Scheduler4 = Schedulers.io()
) : MetricsSource {

    private val fallbackWeight = WeightFactory.create(75)
    /**
     * Lazy, so one query Single is built and returned by every metricsFlow call. With a null
     * database, the 75 fallback is used directly.
     */
    private val defaultWeight by lazy {
        database?.let {
            // Only the first emitted weight is taken, and an empty stream errors.
            userWeightQueries.defer(scheduler, DefaultWeightQuery()).firstOrError()
        } ?: Single.just(fallbackWeight)
    }

    override fun metricsFlow(): Single<Cadence> = defaultWeight

    private inner class DefaultWeightQuery : (WeightQueries) -> Observable2<Cadence> {
        override fun invoke(it: WeightQueries): Observable2<Cadence> =
            it.selectWeightByUser(database, database)
                .observeQuery(scheduler)
                .mapToOneOrDefault(fallbackWeight)
    }
}
