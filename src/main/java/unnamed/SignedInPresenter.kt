package unnamed

import android.view.ViewGroup

/** Shows that the user is signed in and hands the user on. */
class SignedInPresenter(
    private val user: UserProfile,
    private val listener: Listener
) : BasePresenter<ViewHolder2>(), SceneViewFactory2 {

    interface Listener {
        fun onSignedIn(user: UserProfile)
    }

    override fun onStart() {
        super.onStart()
        listener.onSignedIn(user)
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_signed_in) as ViewGroup)
}
