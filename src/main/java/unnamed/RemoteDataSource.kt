/*
 * Fetches the user's saved interval plans and maps each entry in three steps. toBlock copies the
 * server's parts into IntervalWorkoutBlock parts, toSegment turns each part into an
 * IntervalOption, and toInfo repeats the segments for each block before summing them with
 * PartDurations.
 */
package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import pelsanor.connect.web.trainingplan.GetTrainingPlanEntry
import unnamed.RemoteIntervalPresetsProvider.RemoteIntervalPresetInfo

/**
 * The plans the user saved on the web service (`is_saved_by_user`), fetched once for each
 * subscription. A part repeats as often as its block, and the duration totals all of them.
 */
class RemoteDataSource(private val trainingPlansService: TrainingPlansService) : RemoteIntervalPresetsProvider {

    /**
     * rxSingle runs the suspend call anew for each subscriber. A Failure passes through map
     * untouched, so only successful lists are converted.
     */
    override fun observeRemotePresets(): Observable<Result4<List<RemoteIntervalPresetInfo>>> =
        rxSingle { trainingPlansService.getIntervalTrainings(true).map { entries -> entries.map(::toInfo) } }
            .toObservable()

    private fun toInfo(entry: GetTrainingPlanEntry): RemoteIntervalPresetInfo {
        val blocks = entry.blocks.map(::toBlock)
        // Example: a block with repeats 3 and parts [2 min row, 1 min rest] yields six segments in
        // the order row, rest, row, rest, row, rest. A repeats value of 0 or less yields none,
        // because the range is empty.
        val segments = blocks.flatMap { block -> (0 until block.repeats).flatMap { block.parts.map(::toSegment) } }
        // count is the number of blocks, not of segments, and a null title becomes an empty name.
        return RemoteIntervalPresetInfo(
            RemotePlanId(entry.id),
            entry.title.orEmpty(),
            blocks.size,
            PartDurations.total(segments).duration,
            blocks
        )
    }

    private fun toBlock(block: GetTrainingPlanEntry.Block): IntervalWorkoutBlock =
        IntervalWorkoutBlock(block.repeats, block.parts.map { part ->
            when (part) {
                is GetTrainingPlanEntry.Part.DurationPart -> IntervalWorkoutBlock.Part.DurationPart(part.durationMilliseconds.milliseconds)
                is GetTrainingPlanEntry.Part.DistancePart -> IntervalWorkoutBlock.Part.DistancePart(part.distanceMeters.meters)
                is GetTrainingPlanEntry.Part.RestPart -> IntervalWorkoutBlock.Part.RestPart(part.durationMilliseconds.milliseconds)
                is GetTrainingPlanEntry.Part.OffErgPart ->
                    IntervalWorkoutBlock.Part.OffErgPart(part.durationMilliseconds.milliseconds, part.instructionText)
            }
        })

    /**
     * The off-erg instruction text is dropped here. A new Part subtype makes this when fail to
     * compile until it gets a case.
     */
    private fun toSegment(part: IntervalWorkoutBlock.Part): IntervalOption = when (part) {
        is IntervalWorkoutBlock.Part.DurationPart -> IntervalOption.Time(part.value)
        is IntervalWorkoutBlock.Part.DistancePart -> IntervalOption.Distance(part.value)
        is IntervalWorkoutBlock.Part.RestPart -> IntervalOption.Rest(part.value)
        is IntervalWorkoutBlock.Part.OffErgPart -> IntervalOption.OffErg(part.value)
    }
}
