package unnamed

import pelsanor.connect.SignalStrength
import io.reactivex.Observable

interface RowerConnection {
    sealed class SessionState {
        object Idle : SessionState()
        object Searching : SessionState()
        object Ready : SessionState()
        /**
         * Failed carries the ConnectionError, so observers can tell Bluetooth, GATT, USB and
         * terminated failures apart.
         */
        class Failed(val reason: ConnectionError) : SessionState()
    }

    fun close()

    val events: Observable<SessionState>

    fun refresh()
    val state: ValueHolder3
    val connectionStatus: Observable<SignalStrength>
    val connection: ConnectionHandle?
}
