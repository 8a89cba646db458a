package unnamed

import android.view.ViewGroup

/**
 * The views an activity adds when it names none of its own: none.
 */
object DefaultViewControllerFactory : SceneViewControllerFactory {

    override fun matches(scene: ViewPresenter<*>): Boolean = false

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        error("No view for $scene")
}
