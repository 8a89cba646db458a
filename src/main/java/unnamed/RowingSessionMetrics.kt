package unnamed

import java.time.Duration
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import arrow.core.Option

/**
 * Creates a list of rowing metrics observables by communicating with the
 * erg device.
 * @param device Live device data listener
 * @param dataProvider Erg data streams provider
 */
class RowingSessionMetrics private constructor(private val device: WorkoutSession, private val dataProvider: ErgDataProvider) : RowingMetrics {
    /**
     * Whether the session has been stopped
     */
    override var isFinished = false

    /**
     * Live subscription of this device
     */
    private var subscription: Cancellable

    /**
     * Emits whenever the session reports a result
     */
    override val resets: Observable<Unit> = Observable.create(this::emitResets)

    /**
     * Energy reported by the session
     */
    override val energy = Observable.create(this::emitEnergy)

    /**
     * Cumulative elapsed duration
     */
    override val durations = Observable.create(this::emitDurations)

    /**
     * Travelled distance reported by the session
     */
    override val distances = Observable.create(this::emitDistances)

    /**
     * Cumulative stroke count
     */
    override val strokeCounts = Observable.create(this::emitStrokeCounts)

    /**
     * Reactive stream from erg device
     */
    override val strokes by lazy {
        // Emits only when a stroke count arrives, paired with the latest bundle of the other
        // metrics. Counts arriving before all six metric streams have emitted at least once are
        // dropped, and speed must emit too, even if only an empty Optional.
        strokeCounts.withLatestFrom(Observable.combineLatest(distances, strokeRate, durations, speed, energy, power, RowingMetricsSource.SampleCombiner<Distance, StrokeRate, Duration, Option<Pace>, Energy2, Power, Data>())) { strokeCount, metrics ->
            metrics.toDeviceStroke(strokeCount)
        }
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
        EventBus.post(SessionStarted)
    }

    override fun pause() {
        device.pause()
    }

    override fun resume() {
        device.resume()
    }

    /**
     * This ends the device subscription only; listeners added by the metric observables are
     * removed when their own subscribers dispose.
     */
    override fun stop() {
        subscription.cancel()
        isFinished = true
        EventBus.post(SessionStopped)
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
            override fun onResult(result: SessionResult) {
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
        fun create(
            ergDataProvider: ErgDataProvider,
            recorder: SegmentListener,
            timeScheduler: Scheduler
        ): RowingSessionMetrics =
            RowingSessionMetrics(device = WorkoutSession.createSession(source = ErgMetricsObserver(ergDataProvider),
                recorder = recorder, timeScheduler = timeScheduler), dataProvider = ergDataProvider)
    }
}
