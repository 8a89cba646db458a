package unnamed

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * What the enrolled program's screen shows: its header facts from [informationSource] and its rows
 * from [pagerSource], which also reloads the enrollment.
 */
class EnrollmentSourcePair(
    private val informationSource: EnrollmentInformationProvider,
    private val pagerSource: TrainingProgramEnrollmentViewModelsProvider,
) : WorkoutDataProvider {
    override fun getUserSettings(): Observable<ProgramResult> = informationSource.enrollmentInformation

    override fun getSaveCompletable(): Completable = pagerSource.refresh()

    override fun getPlans(): Observable<List<MarkerBase>> = pagerSource.viewModels
}
