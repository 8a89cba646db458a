/*
 * Inflates the reset-email-sent layout in a plain ViewGroupHost. On start, it forwards the
 * toolbar's up arrow to onUpClicked and the done button to onFinished.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.plusAssign

/** Tells the user that a password reset e-mail is on its way. */
class ForgotPasswordResetScene(
    private val listener: ResetSuccessViewInterface.ResetSuccessListener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    override fun onStart() {
        super.onStart()
        // The toolbar and button are found by id inside whenAvailable, so each lookup runs against
        // whichever view is bound at that time.
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onUpClicked() }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.doneButton).clicks() }
            .subscribe { listener.onFinished() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_reset_email_sent) as ViewGroup)
}
