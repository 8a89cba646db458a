/*
 * Combines several factories: matches is true if any source matches, and createHolder delegates to
 * the first matching source in list order.
 */
package unnamed

import android.view.ViewGroup

class FirstMatchTransition(
    private val sources: List<SceneViewControllerFactory>
) : SceneViewControllerFactory {
    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 {
        // first throws NoSuchElementException if no source matches the scene.
        val transition = sources.first { it.matches(scene) }
        return transition.createHolder(scene, parent)
    }

    override fun matches(scene: ViewPresenter<*>) =
        sources.any { it.matches(scene) }


    companion object Factory {
        fun create(vararg sources: SceneViewControllerFactory) =
            FirstMatchTransition(sources.asList())
    }
}
