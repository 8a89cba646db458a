/*
 * Greets the user by first name and waits for one answer from the view. The assign answer gives
 * the unassigned workouts to the user's id before the listener hears completion.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

/**
 * Offers to give the [count] workouts rowed while logged out to [user]; either answer completes
 * the welcome.
 */
class PagePresenter(
    private val user: UserProfile,
    private val component: UnassignedWorkoutPair,
    private val count: Int,
    private val listener: PageListener
) : BasePresenter<ActionView>(), SceneViewFactory2 {

    interface PageListener {
        fun onCompleted()
    }

    override fun bindView(v: ActionView) {
        super.bindView(v)
        v.submitText(user.firstName)
    }

    override fun onStart() {
        super.onStart()
        // take(1) keeps only the first answer, so later clicks neither assign again nor complete
        // twice. count goes to the view so it can show how many workouts are offered.
        disposables += view.whenAvailable { it.observeAction(count) }
            .take(1)
            .subscribe { action ->
                if (action == ActionView.Action.Assign) component.assigner().onEvent(user.userId)
                // Runs for both answers, after any assignment has been handed to the assigner.
                listener.onCompleted()
            }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        WelcomeAssigningController(viewGroup.inflateView(R.layout.view_welcome_user) as ViewGroup)
}
