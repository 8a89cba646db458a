/*
 * Publishes stored training plans as interval preset summaries, leaving out any plan that contains
 * an off-erg part. Inside the deferred query on the scheduler, each row goes through toInfo, and
 * the sqldelight query observable re-emits the mapped list whenever the query is notified of
 * changes. toInfo expands each block's parts into interval options, repeated per block, to total
 * the plan's duration.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import unnamed.LocalIntervalPresetsProvider.LocalIntervalPresetInfo
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson.Block
import unnamed.IntervalWorkoutBlock.Part

class IntervalPresetsProvider(
    private val database: UserId?,
    private val trainingPlansQueries: Database2<TrainingPlanDao>,
    private val scheduler: Scheduler = Schedulers.io()
) : LocalIntervalPresetsProvider {

    override val intervalPresets: Observable<List<LocalIntervalPresetInfo>> by lazy {
        trainingPlansQueries
            .defer(scheduler) {
                mapQuery(database, ::toInfo)
                    .asObservable(scheduler)
                    .mapToList()
            }
            .map { presets -> presets.filterNot(::hasOffErgPart) }
    }

    /**
     * True when any part of any converted block is off-erg; a plan with no blocks gives false and
     * is kept.
     */
    private fun hasOffErgPart(info: LocalIntervalPresetInfo): Boolean =
        info.blocks.any { it.parts.any { it is Part.OffErgPart } }

    /**
     * Maps each part to the matching interval option, then repeats the whole sequence: parts
     * [60000 ms duration, 30000 ms rest] with repeats = 3 give six options alternating time and
     * rest; repeats of zero or less give an empty list.
     */
    private fun Block.toSegments(): List<IntervalOption> =
        parts
            .map {
                when (it) {
                    is Block.Part.DurationPart ->
                        IntervalOption.Time(it.durationMilliseconds.milliseconds)
                    is Block.Part.DistancePart ->
                        IntervalOption.Distance(it.distanceMeters.meters)
                    is Block.Part.RestPart ->
                        IntervalOption.Rest(it.restMilliseconds.milliseconds)
                    is Block.Part.OffErgPart ->
                        IntervalOption.OffErg(it.durationMilliseconds.milliseconds)
                }
            }
            .repeatList(times = repeats)

    // Concatenates the list with itself the given number of times.
    private fun <T> List<T>.repeatList(times: Int): List<T> =
        (0 until times).fold(emptyList<T>()) { acc, _ -> acc + this }

    /**
     * The block count is taken before repetition, while the total duration sums the flattened,
     * repeated segments of every block in order.
     */
    private fun toInfo(
        localId: TrainingPlanId,
        remote: RemotePlanId?,
        name: String,
        json: TrainingPlanBlocksJson
    ): LocalIntervalPresetInfo {
        val segments = json.blocks.flatMap { it.toSegments() }
        return LocalIntervalPresetInfo(
            localId,
            remote,
            name,
            json.blocks.size,
            PartDurations.total(segments).duration,
            RestMapper.toIntervalBlocks(json.blocks)
        )
    }
}
