package unnamed

class ActiveServiceAggregator(private val activeServiceProviders: List<ItemStreamProvider>) : SessionsSource {

    private val activeServices by lazy {
        // With no providers, the empty list is emitted directly rather than going through
        // combineLatest.
        if (activeServiceProviders.isEmpty()) {
            return@lazy Observable2.just(emptyList<ActiveService>())
        }

        Observable2.combineLatest(
            activeServiceProviders.map {
                it.itemStream.startWith(Option.none())
            }
        ) { array -> toActiveServices(array) }
            .take(1)
            .cache()
    }

    override fun loadSessions(): Observable2<List<ActiveService>> = activeServices

    /**
     * Providers still holding none are dropped from the result.
     */
    private fun toActiveServices(array: Array<Any>): List<ActiveService> =
        array.map { arg -> arg as Option<ActiveService> }.mapNotNull(Option<ActiveService>::orNull)

    private companion object
}
