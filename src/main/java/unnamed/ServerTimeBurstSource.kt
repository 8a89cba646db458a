package unnamed

import java.time.Duration
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Wraps a [StateProvider] and emits its server times in bursts, both scheduled early on
 * and at every burst interval.
 */
class ServerTimeBurstSource(
    private val delegate: StateProvider,
    private val burstSize: Int,
    private val burstInterval: Duration,
    private val computationScheduler: Scheduler = Schedulers.computation()
) : StateProvider {

    /**
     * Built once per instance. Every subscription starts with an immediate burst, and the whole
     * stream is delayed by a random 0–5000 ms.
     */
    val serverTimes: Observable<TimeOffset> by lazy {
        Observable.merge(scheduleBursts(), intervalBursts())
            .startWith(burst())
            .delay((Math.random() * 5000).toLong(), MILLISECONDS)
            .share()
            .cacheFor(5L, SECONDS)
    }

    /**
     * Emits the underlying sources 'burstSize' times in extremely rapid succession.
     */
    override fun stateStream(): Observable<TimeOffset> = serverTimes

    private fun burst(): Observable<TimeOffset> =
        Observable.concat((1..burstSize).map { delegate.stateStream() })

    /**
     * Schedules a burst at half the burst interval and further bursts at repeatedly halved
     * delays while those stay above one second, ordered from the shortest delay.
     */
    private fun scheduleBursts(): Observable<TimeOffset> {
        val results = ArrayList<Observable<TimeOffset>>()
        val interValDouble = burstInterval.toMillis()
        // Example: a 10 s interval gives timers of 1250, 2500 and 5000 ms. The loop stops at 625
        // ms. The do-while always adds at least one timer.
        var millis = interValDouble / 2
        do {
            results.add(0, Observable.timer(millis, MILLISECONDS).flatMap { burst() })
            millis /= 2
        } while (millis > 1_000)
        return Observable.merge(results)
    }

    private fun intervalBursts(): Observable<TimeOffset> {
        // Only whole seconds are used, so a 1500 ms interval ticks every 1 s.
        return Observable.interval(burstInterval.seconds, SECONDS, computationScheduler)
            .flatMap { burst() }
    }
}
