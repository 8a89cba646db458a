/*
 * Lists the states a training-program flow can report. Object states carry no data. Data-class
 * states carry an enrollment, a coach list, a loaded program or an HTTP error.
 */
package unnamed

sealed class TrainingProgramState {
    object Idle : TrainingProgramState()
    object Loading : TrainingProgramState()
    object Empty : TrainingProgramState()
    data class EnrolledTrainingProgram(val enrollment: CompletedProgram) : TrainingProgramState()
    /**
     * Holds the same enrollment type as EnrolledTrainingProgram, and the two are told apart only
     * by their type.
     */
    data class FinishedEnrolledTrainingProgram(val enrollment: CompletedProgram) : TrainingProgramState()
    data class CoachAvatars(val coaches: List<CoachProfile>) : TrainingProgramState()
    data class Failure(val httpError: HttpError) : TrainingProgramState()
    object Unenrolled : TrainingProgramState()
    data class TrainingProgramLoaded(val trainingProgram: TrainingProgram2) : TrainingProgramState()
    object Completed : TrainingProgramState()
    object Retry : TrainingProgramState()
}
