package unnamed

/**
 * Picks continueClicks from a DevicesView for whenAvailable in DevicesPresenter.
 */
object ContinueClicksAccessor : Function1<DevicesView, Observable<Unit>> {
    override fun invoke(view: DevicesView) = view.continueClicks
}
