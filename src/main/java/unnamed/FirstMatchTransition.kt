package unnamed

import android.view.ViewGroup

class FirstMatchTransition(
    private val sources: List<TransitionFactory>
) : TransitionFactory {
    override fun create(scene: Scene2<*>, parent: ViewGroup): Transition2 {
        // Throws NoSuchElementException if no source matches, so check matches() first. Earlier
        // sources take priority.
        val transition = sources.first { it.matches(scene) }
        return transition.create(scene, parent)
    }

    override fun matches(scene: Scene2<*>) =
        sources.any { it.matches(scene) }


    companion object Factory {
        fun create(vararg sources: TransitionFactory) =
            FirstMatchTransition(sources.asList())
    }
}
