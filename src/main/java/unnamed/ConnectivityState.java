/*
 * Lists five connectivity states, from connecting through ready, failing, idle and shutdown.
 */
package unnamed;

public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN;

    ConnectivityState() {
    }
}
