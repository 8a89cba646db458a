/*
 * Runs the denied-permission page while started: toolbar up and the settings button each reach the
 * listener, and every permission status the source emits is passed on.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Explains that the permission was denied for good and offers the app's settings, where it can
 * still be granted; every status change is handed on.
 */
class PermissionRequest(
    private val permissionSource: PermissionSource,
    private val listener: PermissionListener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface PermissionListener {
        fun onCancelled()
        fun onOpenSettings()
        fun onStatusChanged(permissionStatus: PermissionSource.PermissionStatus)
    }

    /**
     * The three subscriptions live in disposables, so they end with the scene. The two view
     * streams wait through whenAvailable until a view is bound.
     */
    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onCancelled() }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.openSettingsButton).clicks() }
            .subscribe { listener.onOpenSettings() }
        // Statuses are moved to the main thread, so the listener may touch the UI whatever thread
        // the source emits on.
        disposables += permissionSource.observePermission()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener.onStatusChanged(it) }
    }

    /**
     * Inflates the camera-denied layout; the cast requires its root to be a ViewGroup.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_camera_permission_denied) as ViewGroup)
}
