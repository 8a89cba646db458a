package unnamed

/** The server's id of a training program. */
data class TrainingProgramId(val value: String)
