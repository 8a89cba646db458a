package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.deviceconnection.navigation.prerequisitesflow.enablebluetooth.EnableBluetoothView

/**
 * Asks the user to switch Bluetooth on; a tap on the button switches the adapter on and tells
 * [listener], which goes on with the prerequisites flow.
 */
class EnableBluetoothScene(
    private val prerequisitesFacade: PrerequisitesFacade,
    private val listener: Listener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onBluetoothEnabled()
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { (it.view as EnableBluetoothView).getEnableBluetoothClicks() }
            .subscribe {
                prerequisitesFacade.enableBluetooth()
                listener.onBluetoothEnabled()
            }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.enable_bluetooth) as ViewGroup)
}
