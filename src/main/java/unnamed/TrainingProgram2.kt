package unnamed

/** A training program the user can enroll in, with the coaches who give it. */
data class TrainingProgram2(
    val id: TrainingProgramId,
    val title: String,
    val description: String,
    val trainingPlanCount: Int,
    val programSvg: String?,
    val previewCover: String?,
    val coverUrl: String?,
    val coaches: List<CoachProfile>,
)
