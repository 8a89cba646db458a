/*
 * Sync status: either idle or finished with the resulting program states.
 */
package unnamed

sealed class SyncState {

    object Idle : SyncState()

    data class Finished(
        val value: List<TrainingProgramState>
    ) : SyncState()

}
