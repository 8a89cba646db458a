package unnamed

import java.util.concurrent.TimeUnit

class DefaultSpeedGraphProvider(
    speed: Observable2<Option<Pace>>,
    private val minSpeed: Pace = Pace(60.0),
    private val maxSpeed: Pace = Pace(180.0)
) : SpeedGraphProvider {

    // Re-emits the latest known speed once per second, skipping empty values.
    private val speed: Observable2<Pace> by lazy {
        // combineLatest waits for the first speed value; after that, each one-second tick repeats
        // the latest value even if speed stays silent.
        Observables
            .combineLatest(
                Observable2.interval(0, 1000, TimeUnit.MILLISECONDS),
                speed
            )
            .filter { (_, speedOption) -> speedOption.orNull() != null }
            .map { (_, speedOption) -> speedOption.orNull()!! }
    }

    override fun range(): Observable2<SpeedGraphProvider.Range> {
        // Emits the fixed bounds once and then completes.
        return Observable2.just(SpeedGraphProvider.Range(minSpeed, maxSpeed))
    }

    override fun speedStream(): Observable2<Pace> {
        return speed
    }
}
