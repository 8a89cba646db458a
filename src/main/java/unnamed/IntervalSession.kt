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
) : IntervalSessionManager {

    /**
     * The session starts running at construction, so it is already live when create returns. Only
     * stop() cancels it.
     */
    private var disposable = sessionManager.start()

    private var isStopped = false

    init {
        // This runs after the start call above, because property initializers and init blocks run
        // in declaration order.
        EventBus.post(IntervalSessionStarted)
    }

    override val result: Single<IntervalSessionManager.Result> = Single.create<IntervalSessionManager.Result> {
        emitResult(it)
    }

    /**
     * This must be lazy. distance, duration, energy and strokeCount are declared further down, so
     * an eager initializer would read them before they are assigned.
     */
    override val strokes: Observable<DeviceStroke> by lazy {
        data class Data(
            val totalDistance: Distance,
            val strokeRate: StrokeRate,
            val duration: Duration,
            val speed: Pace?,
            val energy: Energy2,
            val power: Power
        )

        // combineLatest emits nothing until all six sources have emitted at least once.
        val data = Observables.combineLatest(distance, strokeRate, duration, intervalSpeed, energy, power) { totalDistance, rate, time, speed, energy, power ->
            Data(totalDistance, rate, time, speed.orNull(), energy, power)
        }
        // A stroke is emitted only when the stroke count changes. Counts that arrive before the
        // combined data is ready are dropped.
        strokeCount.withLatestFrom(data, BiFunction<Int, Data, DeviceStroke> { strokeCount, (distance, strokeRate, duration, speed, energy, power) ->
            DeviceStroke(strokeCount, distance, strokeRate, duration, speed, energy, power)
        })
    }

    override val energy: Observable<Energy2> = energyStream()

    /**
     * Each of these streams is cold. Every subscriber registers its own listener, and that
     * listener is removed when the subscriber disposes.
     */
    override val currentIntervalNumber: Observable<Int> = Observable.create<Int> {
        val listener = object : SessionManager.SessionListener {
            override fun onProgress(progress: IntervalProgress?) {
                progress ?: return
                it.onNext(progress.intervalNumber)
            }
        }
        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable { subscription.cancel() }
    }.distinctUntilChanged()

    override val cadence: Observable<Float> = cadenceStream()

    override val heartRate: Observable<Float> = heartRateStream()

    override val speed: Observable<Pace> = speedStream()

    override val currentInterval: Observable<CurrentInterval> = currentIntervalStream()

    override val duration: Observable<Duration> = durationStream()

    override val distance: Observable<Distance> = distanceStream()

    private val strokeCount: Observable<Int> = strokeCountStream()

    override val currentOffErgElement: Observable<OffErgProgress>
        get() = currentIntervalNumber.map { blockAt(it, workoutBlocks) }

    override val currentErgElement: Observable<Option<IntervalOption>>
        get() = currentIntervalNumber.map { intervals.getOrNull(it).toOption() }

    private fun cadenceStream() = Observable.create<Float> {
        val listener = object : SessionManager.SessionListener {
            override fun onProgress(progress: IntervalProgress?) {
                progress ?: return
                it.onNext(progress.cadence.value)
            }
        }
        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable {
            subscription.cancel()
        }
    }.distinctUntilChanged()

    private val power: Observable<Power>
        get() = ergDataProvider.power

    private val intervalSpeed: Observable<Option<Pace>>
        get() = ergDataProvider.speed

    private val strokeRate: Observable<StrokeRate>
        get() = ergDataProvider.strokeRate

    override val isFinished: Boolean
        get() = isStopped

    /**
     * After this, isFinished reports true and the end event is posted.
     */
    override fun stop() {
        disposable.cancel()
        isStopped = true
        EventBus.post(IntervalSessionEnded)
    }

    private fun durationStream() = Observable.create<Duration> {
        val listener = object : SessionManager.SessionListener {
            override fun onElapsedTime(elapsedTime: DurationSource) {
                it.onNext(elapsedTime.time.convert())
            }
        }
        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun distanceStream() = Observable.create<Distance> {
        val listener = object : SessionManager.SessionListener {
            override fun onDistance(distance: Double) {
                it.onNext(distance.toDistance())
            }
        }
        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun strokeCountStream() = Observable.create<Int> {
        val listener = object : SessionManager.SessionListener {
            override fun onStrokeCount(strokeCount: Int) {
                it.onNext(strokeCount)
            }
        }

        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun speedStream() = Observable.create<Pace> {
        val listener = object : SessionManager.SessionListener {
            override fun onProgress(progress: IntervalProgress?) {
                progress ?: return
                // Progress for which speed returns null is skipped, so nothing is emitted for it.
                val speed = progress.distance.toDistance().speed(progress.elapsedTime.convert()) ?: return
                it.onNext(speed)
            }
        }

        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable { subscription.cancel() }
    }

    private fun energyStream() = Observable.create<Energy2> {
        val listener = object : SessionManager.SessionListener {
            override fun onEnergy(energy: Double) {
                it.onNext(energy.toEnergy())
            }
        }
        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable { subscription.cancel() }
    }

    /**
     * The result is emitted on the first onResult callback that reaches this emitter.
     */
    private fun emitResult(emitter: SingleEmitter<IntervalSessionManager.Result>) {
        val listener = object : SessionManager.SessionListener {
            override fun onResult(result: SessionState) {
                val time = result.time.convert()
                val distance = result.distance.toDistance()
                val energy = result.energy
                val sessionResult = IntervalSessionManager.Result(distance = distance,
                        duration = time, energy = energy)
                emitter.onSuccess(sessionResult)
            }
        }

        val subscription = sessionManager.subscribeTo(listener)
        emitter.setCancellable { subscription.cancel() }
    }

    private fun currentIntervalStream(): Observable<CurrentInterval> = Observable.create<CurrentInterval> {
        val listener = object : SessionManager.SessionListener {
            override fun onProgress(progress: IntervalProgress?) {
                val currentInterval = when (progress) {
                    is DistanceProgress -> {
                        // Worked example: with a 2000 m target and 500 m covered in 120 s, the
                        // speed is about 4.17 m/s. The remaining 1500 m takes 360 s more, so the
                        // estimate is 480 s.
                        val remaining = progress.targetDistance.toDistance().minus(progress.distance.toDistance())
                        val speed = progress.distance.toDistance().speed(progress.elapsedTime.convert())
                        val distance = progress.distance.toDistance()
                        // Estimated finish time at the average speed so far
                        val time = if (speed != null) {
                            progress.elapsedTime.convert().plus(durationOfSeconds(remaining.meters / speed.speedMetersPerSecond()))
                        } else {
                            null
                        }
                        CurrentInterval.DistanceInterval(distance, remaining, time)
                    }
                    is TimeProgress -> {
                        val timeRemainder = progress.targetDuration.convert().minus(progress.elapsedTime.convert())
                        val speed = progress.distance.toDistance().speed(progress.elapsedTime.convert())
                        val elapsed = progress.elapsedTime.convert()
                        // Projected final distance at the average speed so far
                        val distance = if (speed != null) {
                            // Worked example: with a 600 s target and 1000 m covered in 240 s, the
                            // speed is about 4.17 m/s. The remaining 360 s adds 1500 m, for 2500 m
                            // projected. Duration.seconds is whole seconds, so any fractional part
                            // of the remainder is ignored.
                            progress.distance.toDistance().plus(distanceOfMeters(timeRemainder.seconds * speed.speedMetersPerSecond()))
                        } else {
                            null
                        }
                        CurrentInterval.TimeInterval(elapsed, timeRemainder, distance)
                    }
                    is StrokeProgress -> CurrentInterval.RestInterval(
                        progress.elapsedTime.convert(),
                        progress.targetDuration.convert().minus(progress.elapsedTime.convert())
                    )
                    is PartProgress -> CurrentInterval.OffErgInterval(
                        progress.elapsedTime.convert(),
                        progress.targetDuration.convert().minus(progress.elapsedTime.convert())
                    )
                    is UnknownElement -> null
                    null -> null
                }
                // Unknown elements and null progress produce no emission.
                currentInterval ?: return
                it.onNext(currentInterval)
            }
        }

        val subscription = sessionManager.subscribeTo(listener)
        it.setCancellable {
            subscription.cancel()
        }
    }

    private fun heartRateStream() = Observable.create<Float>() {
        val listener = object : SessionManager.SessionListener {
            override fun onHeartRate(heartRate: HeartRate?) {
                heartRate ?: return
                it.onNext(heartRate.value)
            }
        }
        val disposable = sessionManager.subscribeTo(listener)
        it.setCancellable { disposable.cancel() }
    }

    companion object {

        fun create(workout: List<IntervalWorkoutBlock>,
                   ergDataProvider: ErgDataProvider,
                   recorder: SessionRecorder,
                   timeScheduler: Scheduler): IntervalSession {
            // values keeps the same order and size as intervals, so one interval number indexes
            // both lists.
            val intervals: List<IntervalOption> = IntervalConverter.toIntervals(workout)
            val values: List<IntervalValue> = intervals.map {
                when (it) {
                    is IntervalOption.Meters -> DistanceValue2(distance = it.value.toSessionDistance(), speed = null)
                    is IntervalOption.Calories -> EnergyValue(energy = it.value.toSessionTime())
                    is IntervalOption.Time -> TimeValue(duration = it.value.toSessionTime())
                    is IntervalOption.Strokes -> CountValue(count = it.value.toSessionTime())
                }
            }

            // The manager is created here but only started by the session's constructor.
            val manager = SessionManager.create(values, ErgMetricsSource2(ergDataProvider), recorder, timeScheduler)

            return IntervalSession(workoutBlocks = workout,
                    intervals = intervals,
                    sessionManager = manager,
                    ergDataProvider = ergDataProvider)
        }
    }

    /**
     * This uses the list passed in, not the workoutBlocks property.
     */
    fun blockAt(index: Int, workoutBlocks: List<IntervalWorkoutBlock>): OffErgProgress = PartProgressList(workoutBlocks).progressAt(index)
}
