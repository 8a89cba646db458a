/*
 * Picks the devices view's continue-subject stream for whenAvailable.
 */
package unnamed

import io.reactivex.Observable
import kotlin.Function1

object ConnectionGuideAccessor : Function1<DevicesView, Observable<Unit>> {
    override fun invoke(view: DevicesView) = view.getContinueSubject()
}
