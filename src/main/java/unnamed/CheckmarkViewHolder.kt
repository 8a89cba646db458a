/*
 * Exposes the login form's clicks as streams built from the views under view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/** Holds the e-mail login form. */
class CheckmarkViewHolder(override val view: ViewGroup) : LoginView {

    /**
     * Each read builds a new stream; the e-mail and password text is read at each click, not when
     * the stream is made, so later edits are included.
     */
    override val loginClicks: Observable<LoginView.Credentials>
        get() = view.findViewById<View>(R.id.loginButton).clicks().map {
            LoginView.Credentials(
                EmailAddress(view.findViewById<EditText>(R.id.emailET).text.toString()),
                Password(view.findViewById<EditText>(R.id.passwordET).text.toString())
            )
        }

    override val forgotPasswordClicks: Observable<Unit>
        get() = view.findViewById<View>(R.id.forgotPasswordButton).clicks()

    override val upClicks: Observable<Unit>
        get() = view.findViewById<Toolbar>(R.id.toolbar).navigationClicks()
}
