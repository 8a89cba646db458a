package unnamed

/**
 * The connection result shown when a device fails to connect: a KeyedItemBinder under [key], as
 * the connected result is one under [ConnectedEventHolder.connectedEvent].
 */
class ConnectionFailedScene private constructor() {
    companion object {
        val key: PresenterKey = PresenterKey("${KeyedItemBinder::class.java.name}.connectionFailed")
    }
}
