package unnamed

internal fun ViewPresenter<*>.attachToScene(viewState: SceneState) {
    // The presenter's container type is not known here, so the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    (this as ViewPresenter<SceneState>).bindView(viewState)
}

/**
 * Same unchecked cast as attachToScene, forwarding the view state to unbindView.
 */
internal fun ViewPresenter<*>.detachFromScene(viewState: SceneState) {
    // The presenter's container type is not known here, so the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    (this as ViewPresenter<SceneState>).unbindView(viewState)
}
