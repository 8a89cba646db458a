package unnamed

import io.reactivex.disposables.Disposable

/**
 * Decides which scene the user sees. The activity follows its lifecycle and shows each scene it
 * reports to the listeners; when the navigator has no scene left, the activity closes.
 */
interface Navigator {

    /** Tells [listener] of every scene change; it hears the current scene at once if there is one. */
    fun addSceneListener(listener: SceneListenerCallback): Disposable

    fun onStart()

    fun onStop()

    fun onDestroy()

    fun isDestroyed(): Boolean

    /** Goes back one step; false when there was nothing to go back from. */
    fun onBackPressed(): Boolean

    interface SceneListenerCallback {

        fun onSceneChanged(scene: ViewPresenter<out SceneState>, transition: TransitionData?)

        /** The navigator is finished and shows nothing more. */
        fun onNoScene()
    }
}
