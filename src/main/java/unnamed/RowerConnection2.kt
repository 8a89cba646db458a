/*
 * Contract for a rower connection: callers connect and close it, read its device ID and name, and
 * observe its session state (Idle, Searching, Ready, or Failed with a ConnectionError) and signal
 * strength as RxJava streams.
 */
package unnamed

import pelsanor.connect.SignalStrength
import io.reactivex.Observable

interface RowerConnection2 {
    sealed class SessionState {
        object Idle : SessionState()
        object Searching : SessionState()
        object Ready : SessionState()
        class Failed(val reason: ConnectionError) : SessionState()
    }

    fun close()

    val connectionStates: Observable<SessionState>

    fun connect()
    val deviceId: ValueHolder3
    val signalLevel: Observable<SignalStrength>
    val deviceName: DeviceName
}
