package unnamed

import kotlin.reflect.KClass

/**
 * Names a scene, so a view factory can tell which scene it is asked to show.
 */
data class PresenterKey(val value: String) {

    companion object {
        /** The key every scene of [sceneClass] has unless it names its own. */
        @JvmStatic
        fun forClass(sceneClass: KClass<*>): PresenterKey = PresenterKey(sceneClass.java.name)
    }
}
