package unnamed

import java.util.concurrent.ConcurrentHashMap
import pelsanor.connect.web.api.training.programs.TrainingProgramElement

/**
 * The training programs service that keeps the elements of each program once they have loaded;
 * the programs list and enrolling always go to the server.
 */
class TrainingProgramRepository @JvmOverloads constructor(
    private val service: TrainingProgramsApi,
    private val elements: MutableMap<String, List<TrainingProgramElement>> = ConcurrentHashMap(),
) : TrainingProgramsApi by service {

    override suspend fun getTrainingProgramElements(trainingProgramId: String): Result4<List<TrainingProgramElement>> =
        elements[trainingProgramId]?.let { Result4.Success(it) }
            ?: service.getTrainingProgramElements(trainingProgramId).also { if (it is Result4.Success) elements[trainingProgramId] = it.value }
}
