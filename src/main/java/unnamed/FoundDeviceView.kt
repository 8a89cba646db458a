package unnamed

import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/** The scene of the first device found (DeviceListPresenter): its name, a connect button and the way to all devices found. */
class FoundDeviceView(override val view: ViewGroup) : DeviceView, DisposableHost {
    override val connectClicks: Observable<Unit> = view.findViewById<TextView>(R.id.connectButton).clicks()

    override val showDeviceListClicks: Observable<Unit> = view.findViewById<TextView>(R.id.showDeviceListButton).clicks()

    override fun setDeviceName(deviceName: DeviceName) {
        view.findViewById<TextView>(R.id.deviceNameTV).text = deviceName.resolve(resources)
    }

    /** Makes the view of a DeviceListPresenter. */
    object Factory : SceneViewControllerFactory {
        override fun matches(scene: ViewPresenter<*>): Boolean = scene is DeviceListPresenter

        override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
            FoundDeviceView(parent.inflateView(R.layout.found_device) as ViewGroup)
    }
}
