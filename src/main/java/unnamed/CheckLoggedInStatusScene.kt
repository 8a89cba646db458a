/*
 * Hands control to the listener once it is known whether a user is logged in: on start a coroutine
 * loads a user id, and a null result means logged out while any id is passed to onLoggedIn.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch

class CheckLoggedInStatusScene(
    private val loggedInStatusProvider: DataLoader<UserId>,
    private val listener: Listener
) : CoroutinesScene<SceneState>(null), SceneViewFactory2 {

    override fun onStart() {
        super.onStart()
        // The job is added to stopJobs together with the other jobs this scene starts.
        stopJobs += scope.launch {
            val loggedInStatus = loggedInStatusProvider.load()
            if (loggedInStatus == null) listener.onLoggedOut() else listener.onLoggedIn(
                loggedInStatus
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return ViewHolder(parent)
    }

    interface Listener {
        fun onLoggedIn(userId: UserId)

        fun onLoggedOut()
    }

    class ViewHolder(parent: ViewGroup) : ViewHolder2 {
        /**
         * This is an empty View, so the scene draws nothing of its own while the status loads.
         */
        override val view: View = View(parent.context)
    }
}
