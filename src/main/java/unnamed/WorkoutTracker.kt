/*
 * Combines stopwatch ticks, distance increments and start/stop events into progress callbacks for
 * a ProgressListener. observeState() attaches all three sources at once. A tick replaces the
 * elapsed sample and reports it with the current distance. A distance increment is added to the
 * position along with the latest elapsed duration, then checked against the target. The running
 * flag is shared between the activity and distance listeners: increments are counted only while it
 * is false.
 */
package unnamed

/**
 * Tracks time and distance for a certain target distance.
 */
internal class WorkoutTracker(
        private val targetDistance: Distance,
        private val startDistance: Distance,
        private val tickInterval: Duration2,
        private val timerFactory: () -> Stopwatch,
        private val distanceSource: TraveledDistanceProvider,
        private val activitySource: PauseListenerRegistry,
        private val listener: ProgressListener) {

    private var running = false

    private val timer = timerFactory.invoke()

    /**
     * Until the first tick arrives, tickInterval is the duration stored with any distance update.
     */
    private var elapsed = ElapsedSample(DurationSource.Companion.fixed(tickInterval), tickInterval)
    /**
     * The pace field holds an elapsed duration, so the starting position records zero time at
     * startDistance.
     */
    private var position = DistanceState(startDistance, Duration2(0))


    /**
     * Observe traveled time and distance.
     */
    fun observeState(): Cancellable {
        // Sets the timer's elapsed time before the subscriptions are attached.
        timer.setElapsedTime(tickInterval)
        // One Cancellable releases the tick, distance and activity subscriptions together.
        return Disposables.composite(observeElapsed(), observeDistance(), observeActivity())
    }


    private fun observeElapsed(): Cancellable {
        return timer.subscribe(object : Stopwatch.Listener {
            override fun onElapsedTime(elapsedTime: DurationSource) {
                setElapsed(ElapsedSample(elapsedTime, elapsedTime.duration))
            }
        })
    }


    private fun observeActivity(): Cancellable {
        return activitySource.addListener(object : PauseListenerRegistry.Listener {
            override fun onStart() {
                running = true
                timer.pause()
            }

            override fun onStop() {
                running = false
                timer.resume()
            }
        })
    }


    private fun observeDistance(): Cancellable {
        return distanceSource.subscribe { newDistance: Distance ->
            if (!running) {
                // The emitted distance is added to the running total, so each value is treated as
                // an increment. Updates that arrive while running is true are lost rather than
                // deferred.
                setPosition(DistanceState(position.distance + newDistance, elapsed.elapsedTime.duration))
            }
        }
    }


    private fun setPosition(newPosition: DistanceState) {
        val oldPosition = position
        position = newPosition
        updateProgress(oldPosition, newPosition)
    }


    private fun updateProgress(previousPosition: DistanceState, currentPosition: DistanceState) {
        val distance = currentPosition.distance
        val currentPace = currentPosition.pace

        // Always update display
        listener.onProgress(currentPace, distance)

        // An exact match reports a finish with zero surplus. Otherwise, only a distance beyond the
        // target reaches the interpolation branch.
        if (distance == targetDistance) {
            // Finished!
            listener.onMove(
                    currentPace,
                    Duration2(0),
                    Distance.of(0.0))

        } else if (distance > targetDistance) {
            // Over target distance
            // Estimate pace and time

            val crossingFraction = Distance.divide((targetDistance - previousPosition.distance).value,
                    (currentPosition.distance - previousPosition.distance).value)

            // Example: the previous position is 1900 m at 400 s, the current is 2100 m at 440 s,
            // and the target is 2000 m. The fraction is 100 over 200 (0.5), so estimatedPace = 400
            // + 40 × 0.5 = 420 s. estimatedTime = 440 − 420 = 20 s, and the surplus distance is
            // 100 m.
            val estimatedPace = previousPosition.pace + ((currentPosition.pace - previousPosition.pace) * crossingFraction)
            val estimatedTime = currentPosition.pace - estimatedPace
            val estimatedDistance = distance - targetDistance
            listener.onMove(estimatedPace, estimatedTime, estimatedDistance)
        }
    }


    /**
     * A tick only refreshes the display. The target checks run solely on distance updates.
     */
    private fun setElapsed(newElapsed: ElapsedSample) {
        elapsed = newElapsed
        listener.onProgress(elapsed.elapsedDuration, position.distance)
    }


    interface ProgressListener {
        fun onProgress(elapsedTime: Duration2, traveledDistance: Distance)

        fun onMove(finalPace: Duration2, estimatedElapsedTime: Duration2, surplusBeforeFinish: Distance)
    }


    internal class ElapsedSample(val elapsedTime: DurationSource, val elapsedDuration: Duration2)


    internal class DistanceState(val distance: Distance, val pace: Duration2)
}
