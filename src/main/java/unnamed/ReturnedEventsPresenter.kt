package unnamed

import io.reactivex.rxkotlin.plusAssign

class ReturnedEventsPresenter(
    private val listener: OnFinishedListener
) : BasePresenter<ReturnedEventsView>(null) {

    override fun onStart() {
        super.onStart()
        // The subscription lives in disposables and is released with them. Every emission calls
        // onFinished.
        disposables += view.whenAvailable(ReturnedEventsSelector)
            .subscribe { listener.onFinished() }
    }

    override fun getKey(): PresenterKey = Companion.key

    companion object {
        val key: PresenterKey = PresenterKey.forClass(ReturnedEventsPresenter::class)
    }

    interface OnFinishedListener {
        fun onFinished()
    }
}
