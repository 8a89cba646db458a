package unnamed

import java.time.Duration
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import arrow.core.Option
import arrow.core.toOption

/**
 * Creates a list of rowing metrics observables by communicating with the
 * erg device.
 * @param device Live device data listener
 * @param dataProvider Erg data streams provider
 *
 * It runs the free ("just row") session: the [device] has no parts, so it goes on until [stop] is
 * called, and only then reports its result.
 */
class RowingSessionMetrics private constructor(private val device: WorkoutSession, private val dataProvider: ErgDataProvider, private val timeScheduler: Scheduler) : WorkoutSession2 {
    /**
     * Whether the session has been stopped
     */
    override var isStopped = false

    /**
     * Live subscription of this device
     */
    private var subscription: Cancellable

    /**
     * Emits whenever the session reports a result
     */
    val resets: Observable<Unit> = Observable.create(this::emitResets)

    /**
     * Energy reported by the session
     */
    override val energy = Observable.create(this::emitEnergy)

    /**
     * Cumulative elapsed duration
     */
    override val activeTime = Observable.create(this::emitDurations)

    /**
     * Travelled distance reported by the session
     */
    override val distance = Observable.create(this::emitDistances)

    /**
     * Cumulative stroke count
     */
    override val strokeCount = Observable.create(this::emitStrokeCounts)

    /**
     * Reactive stream from erg device
     */
    override val strokes by lazy {
        // Emits only when a stroke count arrives, paired with the latest bundle of the other
        // metrics. Counts arriving before all six metric streams have emitted at least once are
        // dropped, and speed must emit too, even if only an empty Optional.
        strokeCount.withLatestFrom(Observable.combineLatest(distance, strokeRate, activeTime, speed, energy, power, RowingMetricsSource.SampleCombiner<Distance, StrokeRate, Duration, Option<Pace>, Energy2, Power, Data>())) { strokeCount, metrics ->
            metrics.toDeviceStroke(strokeCount)
        }
    }

    private val startedAt: Long = timeScheduler.now(TimeUnit.MILLISECONDS)

    /** Time since the session started, pauses included, once a second until it is stopped. */
    override val elapsedTime: Observable<Duration> =
        Observable.interval(0, 1, TimeUnit.SECONDS, timeScheduler)
            .takeWhile { !isStopped }
            .map { Duration.ofMillis(timeScheduler.now(TimeUnit.MILLISECONDS) - startedAt) }

    override val stepCount: Observable<Int>
        get() = strokeCount

    /** A free session has no target, so its workout time is the time rowed. */
    override val workoutTime: Observable<Duration>
        get() = activeTime

    /** The time rowed, as the session's timer shows it. */
    fun timer(): Observable<Duration> = activeTime

    override val samples: Observable<Option<RowerSample>> = Observable.create { emitter ->
        val listener = device.addListener(object : WorkoutSession.WorkoutListener {
            override fun onSegmentStart(partProgress: RowerSample?) {
                emitter.onNext(partProgress.toOption())
            }
        })
        emitter.setCancellable { listener.cancel() }
    }

    override val finishEvents: Single<WorkoutSession2.FinishEvent> = Single.create { emitter ->
        val listener = device.addListener(object : WorkoutSession.WorkoutListener {
            override fun onResult(result: SessionResult2) {
                emitter.onSuccess(WorkoutSession2.FinishEvent(result.totalTraveledDistance,
                    DurationConversions.toJavaDuration(result.totalElapsedTime), result.totalStrokeCount))
            }
        })
        emitter.setCancellable { listener.cancel() }
    }

    /**
     * Current power
     */
    private val power get() = dataProvider.power()

    /**
     * Current speed, if known
     */
    private val speed get() = dataProvider.pace()

    /**
     * Stream of stroke rates
     */
    private val strokeRate get() = dataProvider.strokeRate()

    /**
     * The device starts as soon as the object is built, so subscription is always set before stop
     * can cancel it.
     */
    init {
        subscription = device.start()
        EventBus.post(WorkoutStarted)
    }

    fun pause() {
        device.pause()
    }

    /** WorkoutSession.finish is the session's resume. */
    fun resume() {
        device.finish()
    }

    /**
     * This ends the device subscription only; listeners added by the metric observables are
     * removed when their own subscribers dispose.
     */
    override fun stop() {
        subscription.cancel()
        isStopped = true
        EventBus.post(WorkoutStopped)
    }

    private fun Data.toDeviceStroke(strokeCount: Int): DeviceStroke =
        DeviceStroke(strokeCount, totalDistance, strokeRate, duration, speed, energy, power)

    /**
     * Each subscriber adds its own device listener, and disposing that subscriber removes it.
     */
    private fun emitEnergy(emitter: ObservableEmitter<Energy2>) {
        val listener = device.addListener(object : WorkoutSession.WorkoutListener {
            override fun onPower(power: Double) {
                emitter.onNext(Energy2.box(power))
            }
        })

        emitter.setCancellable { listener.cancel() }
    }

    private fun emitResets(emitter: ObservableEmitter<Unit>) {
        val listener = device.addListener(object : WorkoutSession.WorkoutListener {
            override fun onResult(result: SessionResult2) {
                emitter.onNext(Unit)
            }
        })

        emitter.setCancellable { listener.cancel() }
    }

    private fun emitStrokeCounts(emitter: ObservableEmitter<Int>) {
        val listener = device.addListener(object : WorkoutSession.WorkoutListener {
            // Stroke counts are taken from the lap value the session reports.
            override fun onLap(lap: Int) {
                emitter.onNext(lap)
            }
        })

        emitter.setCancellable { listener.cancel() }
    }

    private fun emitDistances(emitter: ObservableEmitter<Distance>) {
        val listener = device.addListener(object : WorkoutSession.WorkoutListener {
            override fun onSpeed(speed: Double) {
                emitter.onNext(Distance.of(speed))
            }
        })

        emitter.setCancellable { listener.cancel() }
    }

    private fun emitDurations(emitter: ObservableEmitter<java.time.Duration>) {
        val listener = device.addListener(object : WorkoutSession.WorkoutListener {
            override fun onElapsedTime(elapsedTime: DurationSource) {
                emitter.onNext(DurationConversions.toJavaDuration(elapsedTime.duration))
            }
        })

        emitter.setCancellable { listener.cancel() }
    }

    /**
     * The same provider feeds the session source and the power, speed and stroke rate streams read
     * directly in this class.
     */
    companion object {
        /**
         * Creates a new erg reactive stream
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            ergDataProvider: ErgDataProvider,
            recorder: SegmentListener,
            timeScheduler: Scheduler = Schedulers.computation()
        ): RowingSessionMetrics =
            RowingSessionMetrics(device = WorkoutSession.FACTORY.create(emptyList<AbstractBase>(), ErgMetricsObserver(ergDataProvider),
                recorder, timeScheduler), dataProvider = ergDataProvider, timeScheduler = timeScheduler)
    }
}
