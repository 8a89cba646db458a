package unnamed

/**
 * A scene that DeviceSceneViewFactory claims without making its view; the factory keys on the type
 * only.
 */
abstract class GenericScene<V : SceneState> : BasePresenter<V>()
