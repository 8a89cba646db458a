package unnamed

import android.view.View
import android.view.ViewGroup

/** The scene that asks for the USB ergometer just attached (UsbPermissionPresenter): allow asks Android, not now declines. */
class UsbPermissionViewHolder(override val view: ViewGroup) : UsbPermissionView, DisposableHost {
    override fun setRequestPermissionAction(action: () -> Unit) {
        view.findViewById<View>(R.id.usbAllowButton).setOnClickListener { action() }
    }

    override fun setPermissionDeniedAction(action: () -> Unit) {
        view.findViewById<View>(R.id.usbNotNowButton).setOnClickListener { action() }
    }

    /** Makes the view of a UsbPermissionPresenter. */
    object Factory : SceneViewControllerFactory {
        override fun matches(scene: ViewPresenter<*>): Boolean = scene is UsbPermissionPresenter

        override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
            UsbPermissionViewHolder(parent.inflateView(R.layout.usb_permission) as ViewGroup)
    }
}
