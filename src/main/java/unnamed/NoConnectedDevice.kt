package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The step shown when rowing together is not open to this user: they may go on without it (the
 * flow then leaves through the callback) or cancel back to where they came from.
 */
class NoConnectedDevice(
    private val callback: Callback
) : BaseScreen() {

    interface Callback {
        fun onStartWithoutDevice()

        fun onCancel()
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> = Scene(callback)

    class Scene(private val callback: Callback) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

        override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
            ViewHolder(parent.inflateView(R.layout.no_connected_device))

        override fun bindView(v: ViewHolder) {
            super.bindView(v)
            v.view.findViewById<View>(R.id.startWithoutDeviceButton).setOnClickListener { callback.onStartWithoutDevice() }
            v.view.findViewById<View>(R.id.cancelButton).setOnClickListener { callback.onCancel() }
        }
    }
}
