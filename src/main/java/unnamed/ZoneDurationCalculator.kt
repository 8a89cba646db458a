package unnamed

import java.time.Duration

/**
 * The time a workout spent in one heart-rate zone: each stroke adds the time since the stroke
 * before it when its heart rate lies above lowerBpm and at most upperBpm (zone bounds are upper
 * bounds). Strokes without a heart rate count in no zone.
 */
object ZoneDurationCalculator {

    @JvmStatic
    fun durationBetween(strokes: List<WorkoutDetailsSource.Workout.StrokeInfo>, lowerBpm: Int, upperBpm: Int): Duration {
        var total = Duration.ZERO
        var previous = Duration.ZERO
        for (stroke in strokes) {
            val bpm = stroke.heartRate?.bpm?.toInt()
            if (bpm != null && bpm > lowerBpm && bpm <= upperBpm) {
                total = total.plus(stroke.elapsedTime.minus(previous))
            }
            previous = stroke.elapsedTime
        }
        return total
    }
}
