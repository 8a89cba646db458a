/*
 * Presents the failed scan-login screen and turns its toolbar up click and retry click into the
 * listener's onCancelled and onScanRequested.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.plusAssign

/** Tells that the scanned device could not be signed in; the user can scan again or leave. */
class BrowserPresenter(private val listener: Listener) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onCancelled()
        fun onScanRequested()
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onCancelled() }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.retryButton).clicks() }
            .subscribe { listener.onScanRequested() }
    }

    /**
     * The inflated layout is cast to ViewGroup for ViewGroupHost, so its root must be a ViewGroup
     * or the cast throws.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_qr_login_failed) as ViewGroup)
}
