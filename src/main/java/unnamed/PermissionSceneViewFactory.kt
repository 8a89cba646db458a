package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The view of the permission request (PermissionPresenter, which makes no view of its own) when it is shown
 * without its transition, as once the activity is recreated: the header and body that [SceneTransition] brings in.
 */
object PermissionSceneViewFactory : SceneViewControllerFactory {
    override fun matches(scene: ViewPresenter<*>) = scene is PermissionPresenter

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 {
        val container = FrameLayout(parent.context)
        container.addView(container.inflate<View>(R.layout.request_bluetooth_permission_header))
        val body = container.inflate<View>(R.layout.request_bluetooth_permission_body)
        (body.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        container.addView(body)
        return BluetoothPermissionViewImpl(container)
    }
}
