package unnamed

import android.view.ViewGroup

/** The demo mode setting's view: a toolbar with an up button and the demo mode switch. */
object DemoModeSceneViewFactory : SceneViewControllerFactory {

    override fun matches(scene: ViewPresenter<*>): Boolean = scene is DemoModeScene

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        SceneViewHolder(parent.inflateView(R.layout.demo_mode_scene))
}
