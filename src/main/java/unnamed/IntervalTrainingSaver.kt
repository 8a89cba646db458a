package unnamed

/** Saves the interval plan being built, with or without a title; IntervalWorkoutProvider hands one for both roles. */
interface IntervalTrainingSaver : ExplicitIntervalTrainingSaver, ImplicitIntervalTrainingSaver
