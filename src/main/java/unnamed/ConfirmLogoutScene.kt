/*
 * Reacts to the view's progress states once they reach the scene's coroutine scope. A Loading
 * state tells the listener the logout is confirmed, and an Idle state asks the interactor to log
 * out the given user.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ConfirmLogoutScene(
    private val userId: UserId,
    private val logoutInteractor: LogoutInteractor,
    private val listener: ConfirmLogoutListener
) : CoroutinesScene<ProgressSource>(null), SceneViewFactory2 {

    override fun getKey(): PresenterKey = key()

    override fun onStart() {
        super.onStart()
        // Collection is launched in scope, so it stops when that scope ends.
        viewFlow.whenAvailable { it.states }
            .onEach {
                when (it) {
                    ProgressSource.State.Loading -> {
                        listener.onConfirmed()
                    }
                    ProgressSource.State.Idle -> {
                        logoutInteractor.logout(userId)
                    }
                }
            }.launchIn(scope)
    }

    /** The confirmation is a dialog; the scene's own view is an empty frame beneath it. */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ConfirmLogoutViewController(FrameLayout(viewGroup.context))

    interface ConfirmLogoutListener {
        fun onConfirmed()
    }

    companion object {
        fun key(): PresenterKey {
            // Appends "_new" to the class-derived key value, so this key never equals the plain
            // PresenterKey.forClass key for the same class.
            return PresenterKey(PresenterKey.forClass(ConfirmLogoutScene::class).value + "_new")
        }
    }
}
