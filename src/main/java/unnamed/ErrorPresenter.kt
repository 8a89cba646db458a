package unnamed

/**
 * Shows an error screen and forwards its retry and up taps to the listener.
 */
class ErrorPresenter(
    private val listener: Listener
): BasePresenter<ErrorView>(null) {
    interface Listener {
        fun onUpClicked()
        fun onRetryClicked()
    }

    companion object {
        fun createKey(): PresenterKey {
            // The suffix keeps this key distinct from the plain class key that forClass yields.
            return PresenterKey(PresenterKey.forClass(ErrorPresenter::class).value + "_new")
        }
    }

    /**
     * Computed once, so getKey returns the same instance for this presenter's whole life.
     */
    private val retryKey = createKey()

    override fun getKey(): PresenterKey {
        return retryKey
    }

    override fun bindEvents() {
        super.bindEvents()
        // Subscriptions go into disposables() so they end with it.
        disposables() += whenAvailable(view(), ErrorView::retryClicks)
            .subscribe(::onRetryTapped)
        disposables() += whenAvailable(view(), ErrorView::getUpClicks)
            .subscribe(::onUpTapped)
    }

    private fun onRetryTapped(ignored: Unit) {
        listener.onRetryClicked()
    }

    private fun onUpTapped(ignored: Unit) {
        listener.onUpClicked()
    }
}
