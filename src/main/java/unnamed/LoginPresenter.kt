/*
 * Presents the login screen. While it is started, it forwards the view's login, forgotten-password
 * and up clicks to a listener. It also builds the screen's view holder from the login layout. The
 * constructor is private, so instances come from the companion's invoke operator, which reads like
 * a plain constructor call.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

class LoginPresenter private constructor(
    private val listener: Listener,
    optionSelectListener: OptionSelectListener?,
) : BasePresenter<LoginView>(optionSelectListener), KeyedItem,
    SceneViewFactory2 {

    companion object Factory {

        operator fun invoke(
            listener: Listener,
            optionSelectListener: OptionSelectListener?
        ): LoginPresenter {
            return LoginPresenter(listener, optionSelectListener)
        }
    }

    interface Listener {
        fun onLoginClicked(
            email: EmailAddress,
            password: Password
        )

        fun onPasswordForgottenClicked()

        fun onUpClicked()
    }

    /**
     * Each subscription goes into disposables. A login click passes on the email and password it
     * carries.
     */
    override fun onStart() {
        super.onStart()

        disposables += view.whenAvailable { it.loginClicks }
            .subscribe {
                listener.onLoginClicked(it.emailAddress, it.password)
            }

        disposables += view.whenAvailable { it.forgotPasswordClicks }
            .subscribe {
                listener.onPasswordForgottenClicked()
            }

        disposables += view.whenAvailable { it.upClicks }
            .subscribe {
                listener.onUpClicked()
            }
    }

    /**
     * The inflated root is cast to ViewGroup, so the login layout's root must be a ViewGroup.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return CheckmarkViewHolder(
            parent.inflateView(R.layout.view_login) as ViewGroup
        )
    }
}
