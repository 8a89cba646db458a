package unnamed

class ReturnedEventsPresenter(
    private val listener: OnFinishedListener
) : BasePresenter<ReturnedEventsView>(null) {

    override fun onViewAttached() {
        super.onViewAttached()
        // The subscription lives in disposable and is released with it. Every emission calls
        // onFinished.
        disposable += view.whenAvailable(ReturnedEventsSelector)
            .subscribe { listener.onFinished() }
    }

    override val key: PresenterKey = Companion.key

    companion object {
        val key: PresenterKey = PresenterKey.create(ReturnedEventsPresenter::class)
    }

    interface OnFinishedListener {
        fun onFinished()
    }
}
