package unnamed

/**
 * A scene that SceneViewFactory4 claims without making its view; the factory keys on the type
 * only.
 */
abstract class GenericScene<V : SceneState> : BasePresenter<V>()
