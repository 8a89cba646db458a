/*
 * Adapts a started WorkoutSession into the reactive WorkoutSession2 interface. Constructing the
 * object starts the session and posts WorkoutStarted, and stop cancels it and posts
 * WorkoutStopped. Each session-backed metric stream is a cold Observable: every subscription
 * registers its own listener on the session and removes it when disposed. Power, pace and stroke
 * rate come from the ErgDataProvider instead. The strokes stream joins every stroke-count update
 * with the latest of six metric values into a DeviceStroke. The create factory builds a
 * single-segment timed session around a target duration.
 */
package unnamed

import java.time.Duration
import io.reactivex.functions.Function6
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import arrow.core.Option
import io.reactivex.Scheduler
import io.reactivex.Single
import arrow.core.toOption
import io.reactivex.SingleEmitter

class RowingMetricsSource(
    private val rowingSource: WorkoutSession,
    private val ergDataProvider: ErgDataProvider,
) : WorkoutSession2 {

    /**
     * This runs during construction, so the workout starts as soon as the object exists, not on
     * first subscription.
     */
    private val session = rowingSource.start().also { EventBus.post(WorkoutStarted) }

    override fun stop() {
        // The session is cancelled before the flag flips and the stop event is posted, so
        // observers of WorkoutStopped already see isStopped as true.
        session.cancel()
        isStopped = true
        EventBus.post(WorkoutStopped)
    }

    override var isStopped: Boolean = false
        private set

    /**
     * Completes with the first onResult callback; RxJava drops any later onSuccess, and disposing
     * the Single removes the listener.
     */
    override val finishEvents: Single<WorkoutSession2.FinishEvent> =
        Single.create { bindFinishEvents(this, it) }

    // Every stroke count update is paired with the latest combined metrics
    override val strokes: Observable<DeviceStroke> by lazy {
        // Lazy because the six streams are read through getters whose backing fields are
        // initialized further down, and during construction those fields would still be null.
        // withLatestFrom emits only on stroke-count updates. It drops any that arrive before each
        // of the six sources has emitted at least once, since combineLatest has no value until
        // then.
        strokeCount.withLatestFrom(
            Observable.combineLatest(
                distance,
                strokeRate,
                elapsedTime,
                speed,
                energy,
                power,
                SampleCombiner<Distance, StrokeRate, Duration, Option<Pace>, Energy2, Power, Data>()
            )
        ) { count, data -> data.toStrokeSample(count) }
    }

    override val energy: Observable<Energy2>
        get() = energyStream

    override val elapsedTime: Observable<Duration>
        get() = elapsedTimeStream

    override val distance: Observable<Distance>
        get() = distanceStream

    override val strokeCount: Observable<Int>
        get() = strokeCountStream

    /** The strokes rowed, as the session stats count them. */
    override val stepCount: Observable<Int>
        get() = strokeCountStream

    /** A timed session has no pause, so the time rowed is its elapsed time. */
    override val activeTime: Observable<Duration>
        get() = elapsedTimeStream

    override val workoutTime: Observable<Duration>
        get() = remainingDurationStream

    override val samples: Observable<Option<RowerSample>>
        get() = partProgressStream

    /**
     * Each read calls the provider again rather than caching a single Observable.
     */
    private val power: Observable<Power>
        get() = ergDataProvider.power()

    private val speed: Observable<Option<Pace>>
        get() = ergDataProvider.pace()

    private val strokeRate: Observable<StrokeRate>
        get() = ergDataProvider.strokeRate()

    /**
     * Cold: each subscriber adds its own listener to rowingSource, so two subscribers mean two
     * listeners, each removed when its subscription is disposed.
     */
    private val energyStream: Observable<Energy2> = Observable
        .create { bindEnergy(this, it) }

    private val elapsedTimeStream: Observable<Duration> = Observable
        .create { bindElapsedTime(this, it) }

    private val distanceStream: Observable<Distance> = Observable
        .create { bindDistance(this, it) }

    private val strokeCountStream: Observable<Int> = Observable
        .create { bindStrokeCount(this, it) }

    private val remainingDurationStream: Observable<Duration> = Observable
        .create { bindRemainingDuration(this, it) }

    private val partProgressStream: Observable<Option<RowerSample>> = Observable
        .create { bindPartProgress(this, it) }

    /**
     * One combined snapshot of the six metrics; speed is null when the pace source emitted an
     * empty Option.
     */
    data class Data(
        val totalDistance: Distance,
        val strokeRate: StrokeRate,
        val duration: Duration,
        val speed: Pace?,
        val energy: Energy2,
        val power: Power,
    )

    companion object {
        /**
         * The target duration becomes the only segment of the session. The same ErgDataProvider
         * feeds both the session's stats observer and the power, pace and stroke-rate streams.
         */
        fun create(
            targetDuration: Duration,
            ergDataProvider: ErgDataProvider,
            recorder: SegmentListener,
            timeScheduler: Scheduler,
        ) = RowingMetricsSource(
            WorkoutSession.FACTORY.create(
                listOf(TimeValue(DurationConversions.toInternalDuration(targetDuration))),
                ErgStatsObserver(ergDataProvider),
                recorder,
                timeScheduler
            ),
            ergDataProvider
        )

        /**
         * Puts the stroke count first, followed by the snapshot fields in the order the
         * DeviceStroke constructor takes them.
         */
        private fun Data.toStrokeSample(strokeCount: Int): DeviceStroke {
            return DeviceStroke(
                strokeCount,
                totalDistance,
                strokeRate,
                duration,
                speed,
                energy,
                power,
            )
        }

        /**
         * Converts the session's internal duration to java.time on every elapsed-time callback.
         */
        private fun bindElapsedTime(n: RowingMetricsSource, emitter: ObservableEmitter<Duration>) {
            val cancellable = n.rowingSource.addListener(object : WorkoutSession.WorkoutListener {
                override fun onElapsedTime(elapsedTime: DurationSource) {
                    emitter.onNext(DurationConversions.toJavaDuration(elapsedTime.duration))
                }
            })

            emitter.setCancellable { cancellable.cancel() }
        }

        /**
         * Each onPower value is turned into an Energy2 through toEnergy and emitted without any
         * accumulation here.
         */
        private fun bindEnergy(n: RowingMetricsSource, emitter: ObservableEmitter<Energy2>) {
            val cancellable = n.rowingSource.addListener(object : WorkoutSession.WorkoutListener {
                override fun onPower(d1: Double) {
                    emitter.onNext(d1.toEnergy())
                }
            })

            emitter.setCancellable { cancellable.cancel() }
        }

        /**
         * Builds the finish event from the result's totals, converting the total elapsed time to
         * java.time.
         */
        private fun bindFinishEvents(n: RowingMetricsSource, emitter: SingleEmitter<WorkoutSession2.FinishEvent>) {
            val cancellable = n.rowingSource.addListener(object : WorkoutSession.WorkoutListener {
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

        /**
         * Every segment start is wrapped as a present Option, so this stream never emits an empty
         * one.
         */
        private fun bindPartProgress(n: RowingMetricsSource, emitter: ObservableEmitter<Option<RowerSample>>) {
            val cancellable = n.rowingSource.addListener(object : WorkoutSession.WorkoutListener {
                override fun onSegmentStart(o: RowerSample) {
                    emitter.onNext(o.toOption())
                }
            })

            emitter.setCancellable { cancellable.cancel() }
        }

        /**
         * Emits the raw count passed to onLap, which is also what both strokeCount and stepCount
         * expose.
         */
        private fun bindStrokeCount(n: RowingMetricsSource, emitter: ObservableEmitter<Int>) {
            val cancellable = n.rowingSource.addListener(object : WorkoutSession.WorkoutListener {
                override fun onLap(i1: Int) {
                    emitter.onNext(i1)
                }
            })

            emitter.setCancellable { cancellable.cancel() }
        }

        private fun bindRemainingDuration(n: RowingMetricsSource, emitter: ObservableEmitter<Duration>) {
            val cancellable = n.rowingSource.addListener(object : WorkoutSession.WorkoutListener {
                override fun onSegmentStart(o: RowerSample) {
                    // Only duration segments report a remaining time
                    if (o !is ElapsedProgress) return

                    // Remaining time is the target minus the elapsed source: a 30-minute target
                    // with 12 minutes done emits 18 minutes. The result is not clamped, so an
                    // overrun yields a negative Duration.
                    emitter.onNext(
                        DurationConversions.toJavaDuration(o.targetDuration).minus(DurationConversions.toJavaDuration(o.source))
                    )
                }
            })

            emitter.setCancellable { cancellable.cancel() }
        }

        /**
         * Each onSpeed value is wrapped with Distance.of and emitted unchanged.
         */
        private fun bindDistance(n: RowingMetricsSource, emitter: ObservableEmitter<Distance>) {
            val cancellable = n.rowingSource.addListener(object : WorkoutSession.WorkoutListener {
                override fun onSpeed(d1: Double) {
                    emitter.onNext(Distance.of(d1))
                }
            })

            emitter.setCancellable { cancellable.cancel() }
        }
    }

    /**
     * Ignores its type parameters and casts by position. It works only when combineLatest passes
     * distance, stroke rate, duration, Option of pace, energy and power in that order, and R is
     * Data. Any other order fails with ClassCastException.
     */
    class SampleCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any> : Function6<T1, T2, T3, T4, T5, T6, R> {
        override fun apply(
            t1: T1,
            t2: T2,
            t3: T3,
            t4: T4,
            t5: T5,
            t6: T6
        ): R {
            // An empty pace Option becomes a null speed through orNull.
            return Data(
                t1 as Distance,
                t2 as StrokeRate,
                t3 as Duration,
                (t4 as Option<Any?>).orNull() as Pace?,
                t5 as Energy2,
                t6 as Power,
            ) as R
        }
    }
}
