/*
 * Gives a Single that completes at a given instant by the server's clock, where server time is the
 * latest offset applied to the scheduler's current time.
 */
package unnamed

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable

class ServerTimeDelayer(
        private val serverTimeProvider: ItemsProvider<TimeOffset>,
        private val scheduler: Scheduler = Schedulers.computation()
) {

    /**
     * Each new distinct offset restarts the wait, and firstOrError takes the first wait to
     * complete; if the offsets end first, the Single errors.
     */
    fun waitUntil(dateTime: ZonedDateTime): Single<Unit> {
        return serverTimeProvider.items.asObservable()
                .distinctUntilChanged()
                .switchMapSingle { serverTimeOffset -> delayUntil(dateTime, serverTimeOffset) }
                .firstOrError()
    }

    fun delayUntil(time: ZonedDateTime, serverTimeOffset: TimeOffset): Single<Unit> {
        val serverTime = serverTimeOffset.correct(scheduler.now())

        val serverTimeNanos = TimeUnit.SECONDS.toNanos(serverTime.toEpochSecond()) + serverTime.nano
        val neededNanos = TimeUnit.SECONDS.toNanos(time.toEpochSecond()) + time.nano

        // For example, a server time of 10.5 s and a target of 12 s give 1,500,000,000 ns; a past
        // target gives a delay of zero or less and completes at once.
        val delay = neededNanos - serverTimeNanos

        return if (delay <= 0) {
            Single.just(Unit)
        } else {
            Observable.timer(delay, TimeUnit.NANOSECONDS, scheduler)
                    .map { Unit }
                    .firstOrError()
        }
    }
}
