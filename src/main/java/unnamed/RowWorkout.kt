/*
 * Turns a rowing session's listener callbacks into RxJava streams of progress, strokes, energy,
 * duration, distance and finish results. Construction starts the session right away. Each stream
 * registers its own listener when subscribed and removes it when disposed. The stroke stream joins
 * the session streams with the power, stroke rate and pace streams from the erg data provider.
 * stop() cancels the session, marks the workout finished and posts a stop event.
 */
package unnamed

import java.time.Duration
import io.reactivex.functions.Function6
import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.Scheduler
import io.reactivex.Single
import arrow.core.toOption

/**
 * A row workout that exposes the live metrics of a [SessionManager] session as streams.
 */
class RowWorkout private constructor(
    private val source: SessionManager,
    private val ergProvider: ErgDataProvider
) : FinishEventSource {

    /**
     * Starts the session while the object is built; stop() is the only place it is cancelled.
     */
    private val session = source.start()

    /**
     * Each subscriber adds its own listener. Disposing the subscription cancels that listener
     * through setCancellable. The other Observable.create streams below follow the same pattern.
     */
    private val finishEvents = Observable.create<FinishEventSource.FinishEvent> { emitter ->
        val cancellable = source.addListener(object : WorkoutSession.WorkoutListener {
            override fun onResult(result: SessionResult2) {
                emitter.onNext(FinishEventSource.FinishEvent(
                    result.totalTraveledDistance,
                    DurationConversions.toJavaDuration(result.totalElapsedTime),
                    result.totalStrokeCount
                ))
            }
        })
        emitter.setCancellable { cancellable.cancel() }
    }

    /**
     * Builds the combined stroke stream once, on the first getStrokesOutput call, so every caller
     * gets the same Observable.
     */
    private val strokes = lazy(StrokesProvider())

    private data class Data(
        val totalDistance: unnamed.Distance,
        val strokeRate: unnamed.StrokeRate,
        val duration: Duration,
        val speed: unnamed.Pace?,
        val energy: unnamed.Energy2,
        val power: unnamed.Power
    )

    /**
     * Each onPower value is turned into energy with toEnergy.
     */
    private val energy = Observable.create<unnamed.Energy2> { emitter ->
        val cancellable = source.addListener(object : WorkoutSession.WorkoutListener {
            override fun onPower(value: Double) {
                emitter.onNext(value.toEnergy())
            }
        })

        emitter.setCancellable { cancellable.cancel() }
    }

    private val duration = Observable.create<Duration> { emitter ->
        val cancellable = source.addListener(object : WorkoutSession.WorkoutListener {
            override fun onElapsedTime(elapsedTime: DurationSource) {
                emitter.onNext(DurationConversions.toJavaDuration(elapsedTime.duration))
            }
        })

        emitter.setCancellable { cancellable.cancel() }
    }

    /**
     * Each value from the onSpeed callback becomes a Distance through Distance.of.
     */
    private val distance = Observable.create<unnamed.Distance> { emitter ->
        val cancellable = source.addListener(object : WorkoutSession.WorkoutListener {
            override fun onSpeed(value: Double) {
                emitter.onNext(Distance.of(value))
            }
        })

        emitter.setCancellable { cancellable.cancel() }
    }

    private val strokeCount = Observable.create<Int> { emitter ->
        val cancellable = source.addListener(object : WorkoutSession.WorkoutListener {
            override fun onLap(count: Int) {
                emitter.onNext(count)
            }
        })

        emitter.setCancellable { cancellable.cancel() }
    }

    // Distance still to go in the current distance segment.
    private val distances: Observable<unnamed.Distance> =
        Observable.create<unnamed.Distance> { emitter ->
            val cancellable = source.addListener(object : WorkoutSession.WorkoutListener {
                override fun onSegmentStart(progress: RowerSample?) {
                    // The is-check is false for null as well, so null samples and non-distance
                    // segments emit nothing.
                    if (progress !is DistanceProgress) return
                    val distanceProgress = progress as DistanceProgress
                    // The remaining distance is taken once, when the segment starts. For example,
                    // a target of 2000 with 500 already travelled emits 1500.
                    emitter.onNext(
                        distanceProgress.targetDistance.minus(
                            distanceProgress.traveledDistance
                        )
                    )
                }
            })

            emitter.setCancellable { cancellable.cancel() }
        }

    private val progress = Observable.create<Option<RowerSample>> { emitter ->
        val cancellable = source.addListener(object : WorkoutSession.WorkoutListener {
            override fun onSegmentStart(progress: RowerSample?) {
                // A null sample becomes an empty Option rather than being dropped, so subscribers
                // still see a segment with no progress.
                emitter.onNext(progress.toOption())
            }
        })

        emitter.setCancellable { cancellable.cancel() }
    }

    fun powerStream() = ergProvider.power()

    fun strokeRateStream() = ergProvider.strokeRate()

    fun speedStream() = ergProvider.pace()

    override val finishEventsOutput: Observable<FinishEventSource.FinishEvent>
        get() = finishEvents

    override fun getProgressOutput(): Observable<Option<RowerSample>> = progress

    override fun getStrokesOutput(): Observable<DeviceStroke> = strokes.value

    override fun getEnergyOutput() = energy

    /**
     * withLatestFrom emits only when a stroke count arrives, and only once combineLatest has
     * emitted. That first needs all six sources to have produced a value, so stroke counts that
     * arrive earlier are dropped.
     */
    private inner class StrokesProvider : Function0<Observable<DeviceStroke>> {
        // Each stroke count is paired with the latest combined metrics.
        override fun invoke(): Observable<DeviceStroke> =
            strokeCount.withLatestFrom(
                Observable.combineLatest(
                    distance, strokeRateStream(), duration, speedStream(),
                    energy, powerStream(),
                    StrokeCombiner()
                )
            ) { strokeCount: Int, sample: Data ->
                DeviceStroke(
                    strokeCount, sample.totalDistance,
                    sample.strokeRate, sample.duration, sample.speed,
                    sample.energy, sample.power
                )
            }

    }

    private class StrokeCombiner : Function6<unnamed.Distance, unnamed.StrokeRate, Duration, Option<unnamed.Pace>, unnamed.Energy2, unnamed.Power, Data> {

        /**
         * An empty pace Option becomes a null speed through orNull.
         */
        override fun apply(distance: unnamed.Distance, strokeRate: unnamed.StrokeRate, duration: Duration, speed: Option<unnamed.Pace>, energy: unnamed.Energy2, power: unnamed.Power): Data {
            return Data(distance, strokeRate, duration, speed.orNull(), energy, power)
        }
    }

    override fun getDurationOutput() = duration

    override fun getStrokeCountOutput() = strokeCount

    override fun getDistanceOutput() = distance

    override fun getDistances(): Observable<unnamed.Distance> = distances

    override fun getStateUpdates(): Observable<Option<RowerSample>> = progress

    /**
     * Emits the first finish result as a Single. Later results are ignored.
     */
    override fun getFinishEvents(): Single<FinishEventSource.FinishEvent> = finishEvents.firstOrError()

    /**
     * Set only by stop() and never reset.
     */
    private var finished: Boolean = false

    override fun isFinished() = finished

    /**
     * Cancels the session before marking the workout finished and posting WorkoutStopped.
     */
    override fun stop() {
        session.cancel()
        finished = true
        EventBus.post(WorkoutStopped)
    }

    init {
        // Runs after all the property initializers above it, so the session has already started
        // when WorkoutStarted is posted.
        EventBus.post(WorkoutStarted)
    }

    /**
     * A factory to build [RowWorkout] instances
     */
    companion object Factory {
        /**
         * Builds a session with a single distance segment for targetDistance. The same
         * ErgDataProvider feeds the session's metrics observer and the workout's power, stroke
         * rate and pace streams.
         */
        fun create(
            targetDistance: unnamed.Distance,
            ergDataProvider: ErgDataProvider,
            recorder: SegmentListener,
            timeScheduler: Scheduler
        ): RowWorkout {
            val factory = WorkoutSession.FACTORY.create(
                listOf(DistanceValue(targetDistance)),
                ErgMetricsObserver(ergDataProvider),
                recorder,
                timeScheduler
            )
            return RowWorkout(factory, ergDataProvider)
        }
    }
}
