package unnamed

import android.view.ViewGroup
import io.reactivex.Observable
import pelsanor.connect.deviceconnection.navigation.prerequisitesflow.bluetoothpermissionpermanentlydenied.BluetoothPermissionPermanentlyDeniedView

/** The screen of the Bluetooth permissions denied for good (PermissionRationalePresenter): its open-settings clicks. */
class PermanentlyDeniedViewHolder(override val view: BluetoothPermissionPermanentlyDeniedView) : PermissionRationaleView, DisposableHost {
    override fun getOpenSettingsClicks(): Observable<Unit> = view.openSettingsClicks

    /** Makes the view of a PermissionRationalePresenter. */
    object Factory : SceneViewControllerFactory {
        override fun matches(scene: ViewPresenter<*>): Boolean = scene is PermissionRationalePresenter

        override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
            PermanentlyDeniedViewHolder(parent.inflateView(R.layout.bluetooth_permission_permanently_denied_view) as BluetoothPermissionPermanentlyDeniedView)
    }
}
