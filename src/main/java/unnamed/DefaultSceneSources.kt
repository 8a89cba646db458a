package unnamed

import android.view.ViewGroup

/**
 * Makes the view of every scene that makes its own (a SceneViewFactory2).
 */
object DefaultSceneSources : SceneViewControllerFactory {

    override fun matches(scene: ViewPresenter<*>): Boolean = scene is SceneViewFactory2 && scene.matches(scene)

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        (scene as SceneViewFactory2).createHolder(scene, parent)
}
