package unnamed

import io.reactivex.Observable
import java.time.Duration

/** The interval plans the user saved on the web service, for the plans list. */
interface RemoteIntervalPresetsProvider {
    fun observeRemotePresets(): Observable<Result4<List<RemoteIntervalPresetInfo>>>

    /** One plan on the server: its server id, name, number of blocks, total duration and blocks. */
    data class RemoteIntervalPresetInfo(
        val id: RemotePlanId,
        val name: String,
        val count: Int,
        val duration: Duration,
        val blocks: List<IntervalWorkoutBlock>,
    )
}
