/*
 * Loads a training program's elements in a coroutine and republishes them as an RxJava stream of
 * screen rows. Each load writes its result into a state flow. The stream skips the initial null,
 * so subscribers get nothing until the first load ends, and the rows are then rebuilt from each
 * stored result.
 */
package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import pelsanor.connect.web.api.training.programs.TrainingProgramElement

/**
 * The rows of a training program's details screen: its header, first coach, description, the
 * join button and its training plans, which load from [trainingProgramsService] on creation and on
 * every [refresh].
 */
class WebTrainingProgramDetailsViewModelsProvider(
    private val trainingProgram: TrainingProgram2,
    private val trainingProgramsService: TrainingProgramsApi,
    private val scope: CoroutineScope,
) : TrainingProgramDetailsViewModelsProvider {

    /**
     * Null means no load has finished yet; the state flow keeps only the latest result.
     */
    private val elements = MutableStateFlow<Result4<List<TrainingProgramElement>>?>(null)

    override val viewModels: Observable<List<MarkerBase>> =
        elements.filterNotNull().map { buildViewModels(it) }.asObservable()

    init {
        refresh()
    }

    override fun refresh() {
        scope.launch {
            // Runs in scope, so if scope has been cancelled the load does not happen and the rows
            // keep their last value.
            elements.value = trainingProgramsService.getTrainingProgramElements(trainingProgram.id.value)
        }
    }

    private fun buildViewModels(result: Result4<List<TrainingProgramElement>>): List<MarkerBase> = when (result) {
        is Result4.Failure -> listOf(FailureElement(result.error))
        is Result4.Success -> listOfNotNull(
            HeaderElement(trainingProgram.title, trainingProgram.previewCover, null, trainingProgram.coverUrl),
            trainingProgram.coaches.firstOrNull()?.let { CoachElement(it) },
            DescriptionElement(trainingProgram.description),
            JoinProgramElement,
            TrainingPlansHeaderElement,
        ) + result.value.sortedBy { it.order }.map {
            // The plans come after the fixed rows, in ascending order; a duration the server
            // leaves out stays null.
            TrainingPlanElement(it.minDurationSeconds?.seconds, it.maxDurationSeconds?.seconds, it.title, TrainingPlanStatus.Idle)
        }
    }
}
