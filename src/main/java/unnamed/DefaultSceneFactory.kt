package unnamed

import android.content.Context

/**
 * The launchers of an activity that names none of its own: none.
 */
object DefaultSceneFactory : SceneFactory {

    override fun supports(sceneKey: PresenterKey): Boolean = false

    override fun createScene(scene: ViewPresenter<*>, context: Context): ActivityLauncher =
        error("No launcher for $scene")
}
