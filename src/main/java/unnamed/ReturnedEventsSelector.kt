package unnamed

/**
 * A single shared instance that selects the view's returned-events stream.
 */
object ReturnedEventsSelector : (ReturnedEventsView) -> Observable2<Unit> {
    override fun invoke(view: ReturnedEventsView): Observable2<Unit> {
        return view.onReturnedEvents
    }

}
