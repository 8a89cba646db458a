package unnamed

internal fun ViewPresenter<*>.attachToScene(viewState: View) {
    // The presenter's container type is not known here, so the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    (this as ViewPresenter<View>).attachContainer(viewState)
}

/**
 * Same unchecked cast as attachToScene, forwarding the view state to detachContainer.
 */
internal fun ViewPresenter<*>.detachFromScene(viewState: View) {
    // The presenter's container type is not known here, so the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    (this as ViewPresenter<View>).detachContainer(viewState)
}
