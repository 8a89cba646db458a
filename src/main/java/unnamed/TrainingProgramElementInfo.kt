package unnamed

import java.time.Duration

/** One rowed element of an enrolled program: its element, the workout that did it, and its totals. */
data class TrainingProgramElementInfo(
    val elementId: TrainingProgramElementId,
    val workoutId: WorkoutEvent,
    val elapsedTime: Duration,
    val travelledDistance: Distance,
)
