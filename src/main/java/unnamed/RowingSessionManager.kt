/*
 * Runs one timed rowing workout. The factory builds a WorkoutSession with a single time segment,
 * and constructing the manager starts that session and posts a start event. Each metric stream is
 * a cold Observable: every subscriber registers its own listener on the source session, and that
 * listener is removed when the subscription is disposed. The results Single works the same way and
 * succeeds on the first result callback. stop cancels the start handle, sets isFinished and posts
 * a stop event. Power, pace and stroke rate come straight from the erg data provider rather than
 * from the session.
 */
package unnamed

import java.time.Duration
import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Starts, tracks and stops a rowing session based on the values provided by the
 * given [ergDataProvider]. Also provides an [Observable] of elapsed-time,
 * distance, stroke count, power and energy metrics.
 *
 * The actual session start/stop and metric calculation is delegated to the
 * internal [source] [SessionManager] instance.
 */
class RowingSessionManager private constructor(private val source: SessionManager,
                                               private val ergDataProvider: ErgDataProvider)
  : SessionController {

  companion object Factory {
    /**
     * Calling this starts the session at once, because the constructor calls source.start().
     * targetDuration is converted to the internal duration type and becomes the only segment.
     */
    fun create(targetDuration: Duration,
               ergDataProvider: ErgDataProvider,
               recorder: SessionRecorder,
               timeScheduler: Scheduler): RowingSessionManager {
      val segments = listOf(TimeValue(DurationConversions.toInternalDuration(targetDuration)))
      val valueProvider = ErgMetricsObserver(ergDataProvider)

      val session = WorkoutSession.FACTORY.create(segments, valueProvider,
                                          recorder, timeScheduler)

      return RowingSessionManager(session, ergDataProvider)
    }
  }

  /**
   * This is built on first access only. combineLatest emits nothing until each of the six streams
   * has emitted once. The streams must be passed in the combiner's argument order, because it
   * casts by position.
   */
  private val strokes: Observable<DeviceStroke> by lazy {
      val combinedSample = Observable.combineLatest(
          distance,
          strokeRate,
          elapsedTime,
          speed,
          energy,
          power,
          MetricsCombiner<Distance, StrokeRate, Duration, Option<Pace>, Energy2, Power, SessionMetrics>()
      )

      // Each stroke count is paired with the latest combined sample. Counts that arrive before the
      // first sample are dropped by withLatestFrom.
      strokeCount
          .withLatestFrom(combinedSample) { count, metrics ->
            DeviceStroke(
                count,
                metrics.totalDistance,
                metrics.strokeRate,
                metrics.duration,
                metrics.speed,
                metrics.energy,
                metrics.power
            )
          }
    }

  // The session is started before the start event is posted.
  private val sessionHandle: CancellationHandle = source.start()

  init {
    EventBus.post(SessionStartedEvent)
  }

  override fun stop() {
    sessionHandle.cancel()

    isFinished = true

    EventBus.post(SessionStoppedEvent)
  }

  val power: Observable<Power>
    get() = ergDataProvider.power()

  val speed: Observable<Option<Pace>>
    get() = ergDataProvider.pace()

  val strokeRate: Observable<StrokeRate>
    get() = ergDataProvider.strokeRate()

  /**
   * Each value passed to the listener's onPower callback is boxed as Energy2; the listener's other
   * callbacks emit nothing here.
   */
  override val energy: Observable<Energy2> = Observable.create { emitter ->
    val listener = object : WorkoutSession.WorkoutListener {
      override fun onPower(value: Double) {
        emitter.onNext(Energy2.box(value))
      }
    }
    val cancellable = source.addListener(listener)

    emitter.setCancellable { cancellable.cancel() }
  }

  override val elapsedTime: Observable<Duration> = Observable.create { emitter ->
    val listener = object : WorkoutSession.WorkoutListener {
      override fun onElapsedTime(elapsedTime: DurationSource) {
        emitter.onNext(DurationConversions.toJavaDuration(elapsedTime.duration))
      }
    }
    val cancellable = source.addListener(listener)

    emitter.setCancellable { cancellable.cancel() }
  }

  override val distance: Observable<Distance> = Observable.create { emitter ->
    val listener = object : WorkoutSession.WorkoutListener {
      override fun onSpeed(value: Double) {
        emitter.onNext(Distance.of(value))
      }
    }
    val cancellable = source.addListener(listener)

    emitter.setCancellable { cancellable.cancel() }
  }

  override val strokeCount: Observable<Int> = Observable.create { emitter ->
    val listener = object : WorkoutSession.WorkoutListener {
      override fun onLap(lap: Int) {
        emitter.onNext(lap)
      }
    }
    val cancellable = source.addListener(listener)

    emitter.setCancellable { cancellable.cancel() }
  }

  /**
   * Only ElapsedProgress samples emit, as target minus elapsed time. For example, a 30-minute
   * target with 12 minutes elapsed gives 18 minutes, and the value turns negative once elapsed
   * time passes the target.
   */
  override val remainingTime: Observable<Duration> = Observable.create { emitter ->
    val listener = object : WorkoutSession.WorkoutListener {
      override fun onSegmentStart(intervalProgress: RowerSample) {
        when (intervalProgress) {
          is ElapsedProgress ->
            emitter.onNext(DurationConversions.toJavaDuration(intervalProgress.targetDuration)
                .minus(DurationConversions.toJavaDuration(intervalProgress.source)))
          else -> {}
        }
      }
    }
    val cancellable = source.addListener(listener)

    emitter.setCancellable { cancellable.cancel() }
  }

  override var isFinished: Boolean = false
    private set

  /**
   * The Single is created once, but each subscriber registers its own listener. Only the first
   * onResult per subscriber counts, since later onSuccess calls on a Single emitter are ignored.
   */
  private val results: Single<SessionController.Result> = Single.create { emitter ->
    val listener = object : WorkoutSession.WorkoutListener {
      override fun onResult(result: SessionResult2) {
        emitter.onSuccess(SessionController.Result(
            result.totalTraveledDistance,
            DurationConversions.toJavaDuration(result.totalElapsedTime),
            result.totalStrokeCount
        ))
      }
    }
    val cancellable = source.addListener(listener)

    emitter.setCancellable { cancellable.cancel() }
  }

  override fun getResults(): Single<SessionController.Result> {
    return results
  }
}
