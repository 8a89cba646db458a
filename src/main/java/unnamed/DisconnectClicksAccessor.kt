package unnamed

import io.reactivex.Observable
import kotlin.Function1

/**
 * Picks disconnectClicks from a DevicesView. Each DeviceInfo emitted is passed to disconnect.
 */
object DisconnectClicksAccessor : Function1<DevicesView, Observable<DeviceInfo>> {
    override fun invoke(view: DevicesView) = view.disconnectClicks
}
