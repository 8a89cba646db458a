package unnamed

import io.reactivex.Observable

/** The rows of a training program's details screen, loaded again on [refresh]. */
interface TrainingProgramDetailsViewModelsProvider {
    val viewModels: Observable<List<MarkerBase>>

    fun refresh()
}
