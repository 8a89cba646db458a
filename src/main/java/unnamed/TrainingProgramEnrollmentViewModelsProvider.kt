package unnamed

import io.reactivex.Completable
import io.reactivex.Observable

/** The rows of an enrolled program's screen, loaded again on [refresh]. */
interface TrainingProgramEnrollmentViewModelsProvider {
    val viewModels: Observable<List<MarkerBase>>

    fun refresh(): Completable
}
