package unnamed

import io.reactivex.Observable
import java.time.Duration

/** The distance and time rowed so far in an enrolled program, summed over its rowed elements. */
class TrainingProgramTotalsProvider(private val trainingElementsRepository: TrainingElementsRepository) {
    fun getTotals(): Observable<TrainingProgramTotals> =
        trainingElementsRepository.getTrainingProgramElementsInfo().map { elements ->
            TrainingProgramTotals(
                elements.fold(Distance(0.0)) { total, element -> total + element.travelledDistance },
                elements.fold(Duration.ZERO) { total, element -> total + element.elapsedTime },
            )
        }
}
