/*
 * Picks the devices view's continue-click stream for whenAvailable.
 */
package unnamed

import io.reactivex.Observable
import kotlin.Function1

object ContinueClicksAccessor : Function1<DevicesView, Observable<Unit>> {
    override fun invoke(view: DevicesView) = view.continueClicks
}
