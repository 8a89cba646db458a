package unnamed

import io.reactivex.Observable
import java.time.Duration

/** The interval plans saved in the local database, for the plans list. */
interface LocalIntervalPresetsProvider {
    val intervalPresets: Observable<List<LocalIntervalPresetInfo>>

    /**
     * One stored plan: its local id, its server id once uploaded, its name, how many blocks it has,
     * its total duration and its blocks.
     */
    data class LocalIntervalPresetInfo(
        val id: TrainingPlanId,
        val remoteId: RemotePlanId?,
        val name: String,
        val count: Int,
        val duration: Duration,
        val blocks: List<IntervalWorkoutBlock>,
    )
}
