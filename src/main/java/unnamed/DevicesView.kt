package unnamed

import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The list of devices found, as DevicesPresenter sees it. */
interface DevicesView : SceneState {
    val contentView: ViewGroup
    val hostView: View?
    val connectClicks: Observable<DeviceInfo>
    val disconnectClicks: Observable<DeviceInfo>
    val continueClicks: Observable<Unit>

    /** Emits when the connection guide link is tapped. */
    fun getContinueSubject(): PublishSubject<Unit>

    fun setDevices(newDevices: List<DeviceListItem>)

    fun showDeviceCount(count: Int)

    fun showGuide()

    fun setContinueEnabled(enabled: Boolean)

    fun showReasonToast(reason: ConnectionError)
}
