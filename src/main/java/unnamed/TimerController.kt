/*
 * Tracks a timed session: a stopwatch supplies elapsed time, a distance provider adds to a running
 * total, and each change is reported through onTick with both values. subscribe seeds the clock
 * with end and bundles four subscriptions into one Cancellable, so cancelling it stops all of
 * them. The registry listener flips the running flag, which gates distance updates, and pauses or
 * resumes the clock together with the observer.
 */
package unnamed

import unnamed.Cancellable

class TimerController(
  private val start: Duration2,
  private val end: Duration2,
  private val duration: Distance,
  private val clockFactory: () -> Stopwatch,
  private val observerFactory: (Duration2) -> TimedStarter,
  private val ticker: TraveledDistanceProvider,
  private val lifecycle: PauseListenerRegistry,
  private val callback: TimerListener
) {
  private var running: Boolean = false
  private val clock: Stopwatch = clockFactory()
  private val observer: TimedStarter = observerFactory(start)
  /**
   * Starts as a fixed source built from end, so publish has an elapsed value before the clock
   * first emits.
   */
  private var elapsed: DurationSource = DurationSource.Companion.fixed(end)
  private var speed: Distance = duration

  fun subscribe(): Cancellable {
    // The clock is seeded before any of the subscriptions are created.
    clock.setElapsedTime(end)

    return Disposables.composite(
      createTimeSubscription(),
      createSpeedSubscription(),
      createStartSubscription(),
      createLifecycleSubscription()
    )
  }

  private fun createTimeSubscription(): Cancellable = clock.subscribe { elapsed ->
    updateElapsed(elapsed)
  }

  private fun createLifecycleSubscription(): Cancellable {
    return lifecycle.addListener(object : PauseListenerRegistry.Listener {
      override fun onStart() {
        running = true
        // The registry's start is the session's pause (see DistanceTracker): it pauses the clock
        // and resets the observer; stop resumes and releases them.
        clock.pause()
        observer.reset()
      }

      override fun onStop() {
        running = false
        clock.resume()
        observer.release()
      }
    })
  }

  private fun createStartSubscription(): Cancellable {
    return Disposables.composite(
      observer.start(),
      observer.startAndCollect({
        // Reports the current values, then sends the speed change as a separate callback.
        publish()
        callback.onSpeedChanged(speed)
      })
    )
  }

  /**
   * Distances add up: with speed 10 and an incoming distance of 5, speed becomes 15 and onTick
   * fires. While running is true, incoming distances are dropped.
   */
  private fun createSpeedSubscription(): Cancellable = ticker.subscribe { distance ->
    if (!running) updateSpeed(speed + distance)
  }

  private fun updateElapsed(elapsedTime: DurationSource) {
    elapsed = elapsedTime
    publish()
  }

  private fun updateSpeed(newSpeed: Distance) {
    speed = newSpeed
    publish()
  }

  private fun publish() {
    callback.onTick(elapsed.duration, speed)
  }

  interface TimerListener {
    fun onTick(elapsed: Duration2, speed: Distance)
    fun onSpeedChanged(speed: Distance)
  }
}
