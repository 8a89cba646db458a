package unnamed

/**
 * The points of a workout's power graph: time as a fraction of the last stroke's time, power as a
 * fraction of maxPower. Strokes without power count as 0.
 */
class PowerPointMapper {

    fun toDataPoints(maxPower: Int?, strokes: List<WorkoutDetailsSource.Workout.StrokeInfo>): List<DetailGraph.DataPoint> {
        val total = strokes.lastOrNull()?.elapsedTime?.toMillis()?.toDouble() ?: return emptyList()
        return strokes.map { stroke ->
            val power = stroke.power?.value ?: 0
            DetailGraph.DataPoint(
                if (total > 0) stroke.elapsedTime.toMillis() / total else 0.0,
                if (maxPower != null && maxPower > 0) (power.toDouble() / maxPower).coerceIn(0.0, 1.0) else 0.0
            )
        }
    }
}
