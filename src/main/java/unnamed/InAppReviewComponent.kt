package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/** Asks for a store review from the dashboard, once per start, when the user is eligible for one. */
class InAppReviewComponent(
    private val inAppReviewRepository: ReviewStatusProvider,
) : BasePresenter<SessionStore>() {

    override fun onStart() {
        super.onStart()
        disposables += inAppReviewRepository.observeStatus()
            .toObservable()
            .filter { it.isEligible }
            .bind()
            .filter { (_, view) -> view != null }
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (_, view) -> view?.launchReview() }
    }
}
