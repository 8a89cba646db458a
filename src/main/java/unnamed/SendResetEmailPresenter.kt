/*
 * Once started, it links the toolbar's up arrow and the close button to the listener and sends one
 * reset request. The request's outcome reaches the listener on the main thread as a
 * ResetPasswordResult. Each view's clicks are looked up through the view host, and all three
 * subscriptions go into the presenter's disposables.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/** Sends the password reset request for [emailAddress] and reports how it went. */
class SendResetEmailPresenter(
    private val emailAddress: EmailAddress,
    private val passwordResetter: PasswordResetter,
    private val listener: Listener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onUpClicked()
        fun onClosed()
        fun onResult(resetPasswordResult: ResetPasswordResult)
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onUpClicked() }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.closeButton).clicks() }
            .subscribe { listener.onClosed() }
        // Each onStart sends a new request. The Result4 outcome is moved to the main thread before
        // the listener hears it, and a failure keeps its error.
        disposables += passwordResetter.resetPassword(emailAddress)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                listener.onResult(
                    when (result) {
                        is Result4.Success -> ResetPasswordResult.Success
                        is Result4.Failure -> ResetPasswordResult.Failure(result.error)
                    }
                )
            }
    }

    /**
     * The inflated layout's root must be a ViewGroup, or the cast fails.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_send_reset_email) as ViewGroup)
}
