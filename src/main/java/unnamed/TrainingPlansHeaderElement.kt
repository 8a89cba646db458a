package unnamed

/** The heading over a program's training plans. */
object TrainingPlansHeaderElement : MarkerBase()
