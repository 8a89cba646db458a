/*
 * Merges the optional item streams of several providers into one shared, replayed list of active
 * services, skipping providers whose latest item is empty.
 */
package unnamed

import io.reactivex.Observable
import arrow.core.Option

class ActiveServiceAggregator(private val activeServiceProviders: List<ItemStreamProvider>) : SessionsSource {

    private val activeServices by lazy {
        if (activeServiceProviders.isEmpty()) {
            return@lazy Observable.just(emptyList<ActiveService>())
        }

        Observable.combineLatest(
            activeServiceProviders.map {
                // Seeding each stream with an empty Option lets combineLatest emit before every
                // provider has produced; three providers with one item give a one-element list at
                // once.
                it.itemStream.startWith(Option.empty())
            }
        ) { array -> toActiveServices(array) }
            .replay(1)
            .autoConnect()
    }

    override fun loadSessions(): Observable<List<ActiveService>> = activeServices

    private fun toActiveServices(array: Array<Any>): List<ActiveService> =
        array.map { arg -> arg as Option<ActiveService> }.mapNotNull(Option<ActiveService>::orNull)

    private companion object
}
