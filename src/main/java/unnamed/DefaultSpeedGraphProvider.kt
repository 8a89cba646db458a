/*
 * Provides a fixed speed range, 60 to 180 by default, and a speed stream built lazily and returned
 * as the same Observable each time.
 */
package unnamed

import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import arrow.core.Option

class DefaultSpeedGraphProvider @JvmOverloads constructor(
    speed: Observable<Option<Pace>>,
    private val minSpeed: Pace = Pace(60.0),
    private val maxSpeed: Pace = Pace(180.0)
) : SpeedGraphProvider {

    // Re-emits the latest known speed once per second, skipping empty values.
    private val speed: Observable<Pace> by lazy {
        // combineLatest stays silent until speed first emits, then fires on each tick and on each
        // new speed, so a change appears at once rather than at the next second.
        Observables
            .combineLatest(
                Observable.interval(0, 1000, TimeUnit.MILLISECONDS),
                speed
            )
            .filter { (_, speedOption) -> speedOption.orNull() != null }
            .map { (_, speedOption) -> speedOption.orNull()!! }
    }

    override fun range(): Observable<SpeedGraphProvider.Range> {
        return Observable.just(SpeedGraphProvider.Range(minSpeed, maxSpeed))
    }

    override fun speedStream(): Observable<Pace> {
        return speed
    }
}
