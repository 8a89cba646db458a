package unnamed

/** The server's id of one enrollment of a user in a training program. */
data class TrainingProgramEnrollmentId(val value: String)
