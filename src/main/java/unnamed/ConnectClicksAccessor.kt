/*
 * Picks the devices view's connect-click stream for whenAvailable.
 */
package unnamed

import io.reactivex.Observable
import kotlin.Function1

object ConnectClicksAccessor : Function1<DevicesView, Observable<DeviceInfo>> {
    override fun invoke(view: DevicesView) = view.connectClicks
}
