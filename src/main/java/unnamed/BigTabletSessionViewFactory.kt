package unnamed

import android.view.ViewGroup
import pelsanor.connect.sessions.bigtablet.SessionScene

/** The large-tablet session screen's view, for every session scene. */
object BigTabletSessionViewFactory : SceneViewControllerFactory {

    override fun matches(scene: ViewPresenter<*>): Boolean = scene is SessionScene

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        BigTabletSessionHost(parent.inflateView(R.layout.big_tablet_session))
}
