/*
 * States of loading a training program: loading, an HTTP error code, or the loaded program.
 */
package unnamed

sealed class ProgramResult {
    object Loading : ProgramResult()
    data class HttpError(val httpCode: Int) : ProgramResult()
    data class Success(
        val title: String,
        val trainingProgramId: TrainingProgramId,
        val schedule: ScheduleSelection,
        val coaches: List<CoachProfile>,
        val progress: Double
    ) : ProgramResult()
}
