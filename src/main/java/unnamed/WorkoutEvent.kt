package unnamed

/**
 * The id of any workout: one rowed on this device ([LocalWorkoutId]), one entered by hand
 * ([ManualWorkoutId]) or one known to the server ([WorkoutId]).
 */
abstract class WorkoutEvent
