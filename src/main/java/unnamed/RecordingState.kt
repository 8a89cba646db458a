/*
 * Exposes the recording state as a single Rx value: either idle, or failed with a connection
 * error.
 */
package unnamed

import io.reactivex.Single
interface RecordingState {

    fun stateFlow(): Single<State>

    sealed class State {
        object Idle : State()
        class Failed(val reason: ConnectionError) : State()
    }
}
