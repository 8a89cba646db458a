package unnamed

import android.view.ViewGroup
import pelsanor.connect.sessions.basicsession.BasicSessionScene
import pelsanor.connect.sessions.basicsession.BasicSessionView

/** The view of a basic session scene (a distance, free, timed or interval session on a phone): a BasicSessionView. */
object BasicSessionViewFactory : SceneViewControllerFactory {

    override fun matches(scene: ViewPresenter<*>): Boolean = scene is BasicSessionScene

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        parent.inflateView(R.layout.training_session_basic) as BasicSessionView
}
