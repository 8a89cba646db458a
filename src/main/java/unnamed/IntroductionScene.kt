/*
 * Sets the skip button's visibility when a view is bound and, once started, turns the view's four
 * click streams into listener calls, keeping each subscription in disposables; the welcome layout
 * is inflated into a LoginViewHolder.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

/** Shows the welcome choices and hands each tap to the [WelcomeScene.Listener]. */
class IntroductionScene(
    private val skipEnabled: Boolean,
    private val listener: WelcomeScene.Listener
) : BasePresenter<LoginScreenView>(), SceneViewFactory2 {

    override fun bindView(v: LoginScreenView) {
        super.bindView(v)
        v.setSkipVisible(skipEnabled)
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.loginClicks }.subscribe { listener.onEmailLoginRequested() }
        disposables += view.whenAvailable { it.loginQrClicks }.subscribe { listener.onQrLoginRequested() }
        disposables += view.whenAvailable { it.registerClicks }.subscribe { listener.onCreateAccountRequested() }
        // A skip click asks the listener for a restart, not for a separate skip action.
        disposables += view.whenAvailable { it.skipClicks }.subscribe { listener.onRestartRequested() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        LoginViewHolder(viewGroup.inflateView(R.layout.view_welcome))
}
