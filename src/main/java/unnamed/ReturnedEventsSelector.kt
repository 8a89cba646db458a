/*
 * A function object that returns the onReturnedEvents stream of a ReturnedEventsView.
 */
package unnamed

import io.reactivex.Observable

object ReturnedEventsSelector : (ReturnedEventsView) -> Observable<Unit> {
    override fun invoke(view: ReturnedEventsView): Observable<Unit> {
        return view.onReturnedEvents
    }

}
