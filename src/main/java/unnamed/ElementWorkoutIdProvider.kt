package unnamed

import io.reactivex.Observable

/** The workout that did each rowed element of an enrolled program. */
class ElementWorkoutIdProvider(private val trainingElementsRepository: TrainingElementsRepository) {
    fun getWorkoutIds(): Observable<Map<TrainingProgramElementId, WorkoutEvent>> =
        trainingElementsRepository.getTrainingProgramElementsInfo().map { elements ->
            elements.associate { it.elementId to it.workoutId }
        }
}
