package unnamed

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Runs a free ("just row") session. It has no target: the underlying [WorkoutSession] is built
 * without parts, so it goes on until [stop] is called, and only then reports its result. Besides
 * the session streams it can be paused and resumed, and it gives the figures the session stats
 * show: stroke count, elapsed time (since the start, pauses included), active time (time rowed,
 * from the first stroke, pauses left out) and distance.
 */
class FreeSessionManager(
    private val rowingSource: WorkoutSession,
    private val ergDataProvider: ErgDataProvider,
    private val timeScheduler: Scheduler,
) : WorkoutSession2 {

    private val startedAt: Long = timeScheduler.now(TimeUnit.MILLISECONDS)

    // The session starts as soon as the manager is built, like the other session managers.
    private val session = rowingSource.start().also { EventBus.post(WorkoutStarted) }

    override fun stop() {
        session.cancel()
        isStopped = true
        EventBus.post(WorkoutStopped)
    }

    override var isStopped: Boolean = false
        private set

    fun pause() {
        rowingSource.pause()
    }

    /** WorkoutSession.finish is the session's resume. */
    fun resume() {
        rowingSource.finish()
    }

    /** The time rowed, as the session's timer shows it. */
    fun timer(): Observable<Duration> = activeTime

    override val activeTime: Observable<Duration> = listen { emitter ->
        object : WorkoutSession.WorkoutListener {
            override fun onElapsedTime(workoutTime: DurationSource) {
                emitter.onNext(DurationConversions.toJavaDuration(workoutTime.duration))
            }
        }
    }

    /** Time since the session started, pauses included, once a second until it is stopped. */
    override val elapsedTime: Observable<Duration> =
        Observable.interval(0, 1, TimeUnit.SECONDS, timeScheduler)
            .takeWhile { !isStopped }
            .map { Duration.ofMillis(timeScheduler.now(TimeUnit.MILLISECONDS) - startedAt) }

    override val strokeCount: Observable<Int> = listen { emitter ->
        object : WorkoutSession.WorkoutListener {
            override fun onLap(lap: Int) {
                emitter.onNext(lap)
            }
        }
    }

    override val stepCount: Observable<Int>
        get() = strokeCount

    override val distance: Observable<Distance> = listen { emitter ->
        object : WorkoutSession.WorkoutListener {
            override fun onSpeed(averagePace: Double) {
                emitter.onNext(Distance.of(averagePace))
            }
        }
    }

    override val energy: Observable<Energy2> = listen { emitter ->
        object : WorkoutSession.WorkoutListener {
            override fun onPower(currentPower: Double) {
                emitter.onNext(currentPower.toEnergy())
            }
        }
    }

    /** A free session has no target, so its workout time is the time rowed. */
    override val workoutTime: Observable<Duration>
        get() = activeTime

    override val samples: Observable<Option<RowerSample>> = listen { emitter ->
        object : WorkoutSession.WorkoutListener {
            override fun onSegmentStart(destination2: RowerSample?) {
                emitter.onNext(destination2.toOption())
            }
        }
    }

    override val finishEvents: Single<WorkoutSession2.FinishEvent> = Single.create { emitter ->
        val cancellable = rowingSource.addListener(object : WorkoutSession.WorkoutListener {
            override fun onResult(result: SessionResult2) {
                emitter.onSuccess(WorkoutSession2.FinishEvent(
                    result.totalTraveledDistance,
                    DurationConversions.toJavaDuration(result.totalElapsedTime),
                    result.totalStrokeCount
                ))
            }
        })
        emitter.setCancellable { cancellable.cancel() }
    }

    // A stroke is emitted on each stroke count once all six metrics have a value.
    override val strokes: Observable<DeviceStroke> by lazy {
        strokeCount.withLatestFrom(
            Observable.combineLatest(
                distance,
                ergDataProvider.strokeRate(),
                activeTime,
                ergDataProvider.pace(),
                energy,
                ergDataProvider.power(),
                RowingMetricsSource.SampleCombiner<Distance, StrokeRate, Duration, Option<Pace>, Energy2, Power, RowingMetricsSource.Data>()
            )
        ) { count, data ->
            DeviceStroke(count, data.totalDistance, data.strokeRate, data.duration, data.speed, data.energy, data.power)
        }
    }

    // Each subscription adds its own listener and removes it when disposed.
    private fun <T : Any> listen(listener: (ObservableEmitter<T>) -> WorkoutSession.WorkoutListener): Observable<T> =
        Observable.create { emitter ->
            val cancellable = rowingSource.addListener(listener(emitter))
            emitter.setCancellable { cancellable.cancel() }
        }

    companion object {
        /** Builds a session without parts on the given scheduler (computation by default). */
        @JvmStatic
        @JvmOverloads
        fun create(
            ergDataProvider: ErgDataProvider,
            recorder: SegmentListener,
            timeScheduler: Scheduler = Schedulers.computation(),
        ) = FreeSessionManager(
            WorkoutSession.FACTORY.create(emptyList<AbstractBase>(), ErgStatsObserver(ergDataProvider), recorder, timeScheduler),
            ergDataProvider,
            timeScheduler
        )
    }
}
