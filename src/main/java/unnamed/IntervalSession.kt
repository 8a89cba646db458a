/*
 * Wraps a workout built from interval blocks and exposes its live progress as RxJava streams. The
 * companion create turns the blocks into interval options and matching value objects, then builds
 * a SessionManager from them. The constructor starts that manager at once and posts
 * IntervalSessionStarted. Most streams are cold Observable.create sources that register their own
 * WorkoutListener on subscription and cancel it on dispose, so each subscriber adds a listener and
 * sees only callbacks from then on. The finish event is a Single fed by onResult. stop, also
 * reached through dispose, cancels the started session, flags it stopped and posts
 * IntervalSessionEnded.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import java.time.Duration
import arrow.core.Option
import arrow.core.toOption

class IntervalSession private constructor(
    private val workoutBlocks: List<IntervalWorkoutBlock>,
    private val intervals: List<IntervalOption>,
    private val sessionManager: SessionManager,
    private val ergDataProvider: ErgDataProvider
) : ErgWorkoutSession {

    /**
     * Started during construction, before any stream has a subscriber; stop cancels this handle.
     */
    private var disposable = sessionManager.start()

    /**
     * Written only by stop; isDisposed reads it through isFinished.
     */
    private var isStopped = false

    /**
     * Initialisers and init blocks run in declaration order, so this event is posted after the
     * manager has already been started above.
     */
    init {
        EventBus.post(IntervalSessionStarted)
    }

    /**
     * Nothing is registered until someone subscribes; each subscriber runs emitResult again and so
     * adds its own onResult listener.
     */
    private val result: Single<ErgWorkoutSession.FinishEvent> = Single.create<ErgWorkoutSession.FinishEvent> {
        emitResult(it)
    }

    /**
     * This must be lazy. distance, duration, energy and strokeCount are declared further down, so
     * an eager initializer would read them before they are assigned.
     */
    // A delegated property gets a getter even when private: named apart from getStrokes() below.
    @get:JvmName("getStrokeStream")
    private val strokes: Observable<DeviceStroke> by lazy {
        data class Data(
            val totalDistance: Distance,
            val strokeRate: StrokeRate,
            val duration: Duration,
            val speed: Pace?,
            val energy: Energy2,
            val power: Power
        )

        // combineLatest emits only after all six sources have each produced a value, then again on
        // any change; the Option pace is flattened to a nullable before building Data.
        val data = Observables.combineLatest(distance, strokeRate, duration, intervalSpeed, energy, power) { totalDistance, rate, time, speed, energy, power ->
            Data(totalDistance, rate, time, speed.orNull(), energy, power)
        }
        // Each lap callback from strokeCount yields one DeviceStroke built from the latest
        // combined values; lap counts that arrive before data has emitted once are dropped by
        // withLatestFrom.
        strokeCount.withLatestFrom(data, BiFunction<Int, Data, DeviceStroke> { strokeCount, (distance, strokeRate, duration, speed, energy, power) ->
            DeviceStroke(strokeCount, distance, strokeRate, duration, speed, energy, power)
        })
    }

    /**
     * The stream builders called here and below only create cold observables, so no listener is
     * attached to the manager until subscription.
     */
    private val energy: Observable<Energy2> = energyStream()

    /**
     * Emits progress.count for each non-null segment start; distinctUntilChanged drops repeats, so
     * a segment start with an unchanged count emits nothing.
     */
    private val currentIntervalNumber: Observable<Int> = Observable.create<Int> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onSegmentStart(progress: RowerSample?) {
                progress ?: return
                it.onNext(progress.count)
            }
        }
        val subscription = sessionManager.addListener(listener)
        it.setCancellable { subscription.cancel() }
    }.distinctUntilChanged()

    private val cadence: Observable<Float> = cadenceStream()

    private val heartRate: Observable<Float> = heartRateStream()

    private val speed: Observable<Pace> = speedStream()

    private val currentInterval: Observable<CurrentInterval> = currentIntervalStream()

    private val duration: Observable<Duration> = durationStream()

    private val distance: Observable<Distance> = distanceStream()

    private val strokeCount: Observable<Int> = strokeCountStream()

    /**
     * A getter, so each read builds a new mapped observable; every emitted index is resolved
     * against workoutBlocks through blockAt.
     */
    private val currentOffErgElement: Observable<BlockData>
        get() = currentIntervalNumber.map { blockAt(it, workoutBlocks) }

    /**
     * Uses the count as an index into intervals; an index outside the list gives None instead of
     * throwing.
     */
    private val currentErgElement: Observable<Option<IntervalOption>>
        get() = currentIntervalNumber.map { intervals.getOrNull(it).toOption() }

    /**
     * Emits the sample's interval value as a Float, skipping null samples and consecutive
     * duplicates.
     */
    private fun cadenceStream() = Observable.create<Float> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onSegmentStart(progress: RowerSample?) {
                progress ?: return
                it.onNext(progress.interval.value.toFloat())
            }
        }
        val subscription = sessionManager.addListener(listener)
        it.setCancellable {
            subscription.cancel()
        }
    }.distinctUntilChanged()

    /**
     * These getters call ergDataProvider on every read rather than caching one stream.
     */
    private val power: Observable<Power>
        get() = ergDataProvider.power()

    private val intervalSpeed: Observable<Option<Pace>>
        get() = ergDataProvider.pace()

    private val strokeRate: Observable<StrokeRate>
        get() = ergDataProvider.strokeRate()

    private val isFinished: Boolean
        get() = isStopped

    /**
     * Cancels the manager handle first, then flags the session stopped and announces the end.
     */
    override fun stop() {
        disposable.cancel()
        isStopped = true
        EventBus.post(IntervalSessionEnded)
    }

    override fun getFinishEvent(): Single<ErgWorkoutSession.FinishEvent> = result

    override fun getStrokeCount(): Observable<Int> = currentIntervalNumber

    override fun getSplit(): Observable<Pace> = speed

    override fun getWorkRate(): Observable<CurrentInterval> = currentInterval

    override fun getDragFactor(): Observable<BlockData> = currentOffErgElement

    override fun getStrokes(): Observable<Option<IntervalOption>> = currentErgElement

    override fun getSpeed(): Observable<DeviceStroke> = strokes

    override fun getPace(): Observable<Energy2> = energy

    override fun getDistance(): Observable<Distance> = distance

    override fun getPowerWatts(): Observable<Float> = heartRate

    override fun getCadence(): Observable<Float> = cadence

    override fun getElapsedTime(): Observable<Duration> = duration

    /**
     * dispose and stop share one path, so disposing also posts IntervalSessionEnded.
     */
    override fun dispose() = stop()

    override fun isDisposed(): Boolean = isFinished

    private fun durationStream() = Observable.create<Duration> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onElapsedTime(elapsedTime: DurationSource) {
                // Each elapsed-time callback is converted through DurationConversions into a
                // java.time Duration.
                it.onNext(DurationConversions.toJavaDuration(elapsedTime.duration))
            }
        }
        val subscription = sessionManager.addListener(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun distanceStream() = Observable.create<Distance> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onSpeed(distance: Double) {
                // Emits the Double passed to onSpeed, wrapped with Distance.of; this stream feeds
                // getDistance and the combined stroke data.
                it.onNext(Distance.of(distance))
            }
        }
        val subscription = sessionManager.addListener(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun strokeCountStream() = Observable.create<Int> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onLap(strokeCount: Int) {
                it.onNext(strokeCount)
            }
        }

        val subscription = sessionManager.addListener(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun speedStream() = Observable.create<Pace> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onSegmentStart(progress: RowerSample?) {
                progress ?: return
                // The pace comes from the sample's value over its source converted to a Duration.
                val speed = progress.value.paceFor(DurationConversions.toJavaDuration(progress.source))
                it.onNext(speed)
            }
        }

        val subscription = sessionManager.addListener(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun energyStream() = Observable.create<Energy2> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onPower(energy: Double) {
                it.onNext(energy.toEnergy())
            }
        }
        val subscription = sessionManager.addListener(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun emitResult(emitter: SingleEmitter<ErgWorkoutSession.FinishEvent>) {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onResult(result: SessionResult2) {
                // Only the first onSuccess reaches the subscriber, because a Single emitter
                // ignores calls after it has terminated.
                val time = DurationConversions.toJavaDuration(result.totalElapsedTime)
                val distance = result.totalTraveledDistance
                val strokeCount = result.totalStrokeCount
                val sessionResult = ErgWorkoutSession.FinishEvent(distance, time, strokeCount)
                emitter.onSuccess(sessionResult)
            }
        }

        val subscription = sessionManager.addListener(listener)
        emitter.setCancellable { subscription.cancel() }
    }

    private fun currentIntervalStream(): Observable<CurrentInterval> = Observable.create<CurrentInterval> {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onSegmentStart(progress: RowerSample?) {
                // Maps each progress kind to a CurrentInterval: distance and time pieces add an
                // estimate from the average pace so far, rest uses progress.source as its elapsed
                // time, and off-erg uses elapsedTime.
                val currentInterval = when (progress) {
                    is DistanceProgress -> {
                        val remaining = progress.targetDistance.minus(progress.traveledDistance)
                        val speed = progress.traveledDistance.paceFor(DurationConversions.toJavaDuration(progress.elapsedTime))
                        val distance = progress.traveledDistance
                        // Estimated finish time at the average speed so far
                        val time = if (speed != null) {
                            // Example: 1500 m left at a speedMetersPerSecond() of 4.0 gives 375000
                            // ms, which added to 120 s elapsed estimates 495 s; toLong drops
                            // fractional milliseconds, and with no pace the estimate is null.
                            DurationConversions.toJavaDuration(progress.elapsedTime).plus(Duration.ofMillis((remaining.meters / speed.speedMetersPerSecond() * 1000).toLong()))
                        } else {
                            null
                        }
                        CurrentInterval.DistanceInterval(distance, remaining, time)
                    }
                    is ElapsedProgress -> {
                        // Duration.minus goes negative once elapsed time passes the target, and
                        // that negative remainder is passed on as is.
                        val timeRemainder = DurationConversions.toJavaDuration(progress.targetDuration).minus(DurationConversions.toJavaDuration(progress.elapsedTime))
                        val speed = progress.traveledDistance.paceFor(DurationConversions.toJavaDuration(progress.elapsedTime))
                        val elapsed = DurationConversions.toJavaDuration(progress.elapsedTime)
                        // Projected final distance at the average speed so far
                        val distance = if (speed != null) {
                            // Example: a 600 s target with 200 s elapsed leaves 400 s; at 4.0 m/s
                            // that adds 1600 m to the traveled distance. Duration.seconds counts
                            // only whole seconds of the remainder.
                            progress.traveledDistance.plus((timeRemainder.seconds * speed.speedMetersPerSecond()).meters)
                        } else {
                            null
                        }
                        CurrentInterval.TimeInterval(elapsed, timeRemainder, distance)
                    }
                    is RestProgress -> CurrentInterval.RestInterval(
                        DurationConversions.toJavaDuration(progress.source),
                        DurationConversions.toJavaDuration(progress.targetDuration).minus(DurationConversions.toJavaDuration(progress.source))
                    )
                    is OffErgProgress -> CurrentInterval.OffErgInterval(
                        DurationConversions.toJavaDuration(progress.elapsedTime),
                        DurationConversions.toJavaDuration(progress.targetDuration).minus(DurationConversions.toJavaDuration(progress.elapsedTime))
                    )
                    is NoPartProgress -> null
                    null -> null
                }
                // NoPartProgress and a null sample both end up null here, so they emit nothing.
                currentInterval ?: return
                it.onNext(currentInterval)
            }
        }

        val subscription = sessionManager.addListener(listener)
        it.setCancellable {
            subscription.cancel()
        }
    }

    /**
     * Emits only from segment-end callbacks, skipping a null fraction; its values are what
     * getPowerWatts returns.
     */
    private fun heartRateStream() = Observable.create<Float>() {
        val listener = object : WorkoutSession.WorkoutListener {
            override fun onSegmentEnd(heartRate: Fraction?) {
                heartRate ?: return
                it.onNext(heartRate.value.toFloat())
            }
        }
        val disposable = sessionManager.addListener(listener)
        it.setCancellable { disposable.cancel() }
    }

    companion object {

        fun create(workout: List<IntervalWorkoutBlock>,
                   ergDataProvider: ErgDataProvider,
                   recorder: SegmentListener,
                   timeScheduler: Scheduler): IntervalSession {
            // The options are derived from the blocks, and the blocks themselves are kept for
            // blockAt lookups.
            val intervals: List<IntervalOption> = TrainingPlanIntervals.options(workout)
            // Builds one value per option in the same order, so positions in the manager line up
            // with indexes into intervals; the when covers the four option kinds.
            val values: List<AbstractBase> = intervals.map {
                when (it) {
                    is IntervalOption.Distance -> DistanceValue(it.value, speed = null)
                    is IntervalOption.Rest -> EnergyValue(DurationConversions.toInternalDuration(it.value))
                    is IntervalOption.Time -> TimeValue(DurationConversions.toInternalDuration(it.value))
                    is IntervalOption.OffErg -> CountValue(DurationConversions.toInternalDuration(it.value))
                }
            }

            // The energy monitor wraps the same ergDataProvider that the session later reads
            // power, pace and stroke rate from.
            val manager = WorkoutSession.FACTORY.create(values, ErgometerEnergyMonitor(ergDataProvider), recorder, timeScheduler)

            // Constructing the session starts the manager immediately, so streams subscribed
            // afterwards miss earlier callbacks.
            return IntervalSession(workoutBlocks = workout,
                    intervals = intervals,
                    sessionManager = manager,
                    ergDataProvider = ergDataProvider)
        }
    }

    /**
     * Builds a fresh WorkoutPositionMapper on each call, which happens for every interval number
     * emitted to currentOffErgElement.
     */
    fun blockAt(index: Int, workoutBlocks: List<IntervalWorkoutBlock>): BlockData = WorkoutPositionMapper(workoutBlocks).getSegment(index)
}
