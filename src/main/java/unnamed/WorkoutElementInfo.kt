package unnamed

import java.time.Duration

/** The totals of one part of a workout rowed for a training program element. */
data class WorkoutElementInfo(
    val workoutId: LocalWorkoutId,
    val remoteWorkoutId: WorkoutId?,
    val programDetails: TrainingProgramElementId,
    val distance: Distance,
    val elapsedTime: Duration
)
