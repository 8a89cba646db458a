package unnamed

import android.view.View

/**
 * Holds the Android view that shows a scene. The navigators put [view] into their container and
 * bind the holder to the scene.
 */
interface ViewHolder2 : SceneState {
    val view: View
}
