package unnamed

import android.view.ViewGroup

/** The view of a finished session's result (the SessionSummaryPresenter): a SessionResultView. */
object SessionResultViewFactory : SceneViewControllerFactory {

    override fun matches(scene: ViewPresenter<*>): Boolean = scene is SessionSummaryPresenter

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        SessionResultViewHolder(parent.inflateView(R.layout.session_result_scene) as ViewGroup)
}
