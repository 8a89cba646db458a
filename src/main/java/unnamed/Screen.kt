package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Checks the Bluetooth prerequisites once while shown and hands the result to [listener], which
 * decides the next step of the prerequisites flow.
 */
class Screen(
    private val prerequisitesFacade: PrerequisitesFacade,
    private val listener: ScreenListener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface ScreenListener {
        fun forceRequest(permissionStatus: PermissionStatus)
    }

    override fun onStart() {
        super.onStart()
        disposables += prerequisitesFacade.getReadiness()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status -> listener.forceRequest(status) }
    }

    /** A progress indicator in the middle while the check runs. */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(FrameLayout(viewGroup.context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
}
