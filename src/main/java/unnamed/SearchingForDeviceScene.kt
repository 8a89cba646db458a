package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Shown while the scanners look for devices; the first device found is handed to [listener].
 */
class SearchingForDeviceScene(
    private val devices: SubscriptionRepository,
    private val listener: Listener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onDeviceFound(device: DeviceListItem)
    }

    override fun onStart() {
        super.onStart()
        disposables += devices.observeItems()
            .filter { it.isNotEmpty() }
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener.onDeviceFound(it.first()) }
    }

    /** A progress indicator in the middle while the search runs. */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(FrameLayout(viewGroup.context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
}
