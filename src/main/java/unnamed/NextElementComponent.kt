package unnamed

import arrow.core.toOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.rx2.asObservable

/**
 * The dashboard's next training program element: shows the element that [provider] picks from the
 * schedule (none while the schedule has none or could not be loaded) and hands a tap on start to
 * [callback].
 */
class NextElementComponent(
    private val callback: NextElementCallback,
    private val provider: NextElementProvider,
) : BasePresenter<NextElement>() {

    interface NextElementCallback {
        fun onTrainingElement(
            enrollmentId: TrainingProgramEnrollmentId,
            title: String,
            element: TrainingProgramElement3,
            coach: CoachProfile?,
        )
    }

    override fun onStart() {
        super.onStart()
        disposables += provider.nextElement()
            .asObservable()
            .map { result -> (result as? Result4.Success)?.value.toOption() }
            .bind()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (element, view) -> view?.setNextElement(element.orNull()) }
        disposables += view.whenAvailable { it.startNextElementClicks }
            .subscribe {
                callback.onTrainingElement(it.trainingProgramEnrollmentId, it.nextElementTitle, it.trainingProgramElement, it.coach)
            }
    }
}
