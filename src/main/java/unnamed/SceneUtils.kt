/*
 * Binds or unbinds a SceneState on a destination's scene, cast unchecked to
 * ViewPresenter<SceneState>; a scene that is not a ViewPresenter throws ClassCastException.
 */
package unnamed

fun Destination.attach(state: SceneState) {
    attachToScene(this, state)
}

fun Destination.detach(state: SceneState) {
    detachFromScene(this, state)
}

@Suppress("UNCHECKED_CAST")
fun attachToScene(destination: Destination, state: SceneState) {
    (destination.scene as ViewPresenter<SceneState>).bindView(state)
}

@Suppress("UNCHECKED_CAST")
fun detachFromScene(destination: Destination, state: SceneState) {
    (destination.scene as ViewPresenter<SceneState>).unbindView(state)
}
