package unnamed

import android.view.ViewGroup

/** The view of a known device's details (DeviceDetailsPresenter). */
object DetailSceneViewFactory {

    fun supports(scene: ViewPresenter<*>): Boolean = scene is DeviceDetailsPresenter

    fun createView(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        DeviceDetailsViewHolder(parent.inflateView(R.layout.scene_device_details))
}
