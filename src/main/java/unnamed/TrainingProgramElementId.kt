package unnamed

/** The server's id of one element (a planned workout) of a training program. */
data class TrainingProgramElementId(val value: String)
