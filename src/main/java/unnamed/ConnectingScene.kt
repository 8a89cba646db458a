package unnamed

/**
 * The scene shown while a device connects, after the device found or the USB permission. It ends
 * in the connection result (a KeyedItemBinder keyed [ConnectedEventHolder.connectedEvent] or
 * [ConnectionFailedScene.key]) or the actions (ActionsBinder); the transitions key on the class.
 */
abstract class ConnectingScene<V : SceneState> : BasePresenter<V>()
