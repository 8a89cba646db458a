/*
 * Shows the given address, which may be null, in the view when it binds. On start, it turns the
 * view's continue, login and up clicks into calls on the listener.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

/** Asks for the e-mail address of the new account, prefilled with [email]. */
class EmailEntryScene(
    private val email: EmailAddress?,
    private val listener: Listener,
    optionSelectListener: OptionSelectListener?
) : BasePresenter<RegisterEmailView>(optionSelectListener), KeyedItem, SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onEmailSubmitted(emailAddress: EmailAddress)
        fun onClose()
    }

    override fun bindView(v: RegisterEmailView) {
        super.bindView(v)
        v.setEmail(email)
    }

    override fun onStart() {
        super.onStart()
        // continueClicks emits the entered address itself, which is passed to the listener
        // unchanged.
        disposables += view.whenAvailable { it.continueClicks }.subscribe { listener.onEmailSubmitted(it) }
        // A tap on login ends this flow through onClose rather than stepping back.
        disposables += view.whenAvailable { it.loginClicks }.subscribe { listener.onClose() }
        disposables += view.whenAvailable { it.upClicks }.subscribe { listener.onBack() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        RegisterEmailScreen(viewGroup.inflateView(R.layout.view_register_email) as ViewGroup)
}
