package unnamed

import android.view.ViewGroup

/** The view of the list of devices found (DevicesPresenter). */
object ListSceneViewFactory {

    fun supports(scene: ViewPresenter<*>): Boolean = scene is DevicesPresenter

    fun createView(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        DeviceListView2(parent.inflateView(R.layout.device_list) as ViewGroup)
}
