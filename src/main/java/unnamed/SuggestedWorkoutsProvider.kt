/*
 * Turns the service entries into SuggestedWorkoutInfo values in one pass per result: each block
 * becomes an IntervalWorkoutBlock, and the duration estimate sums every part times its block's
 * repeats.
 */
package unnamed

import io.reactivex.Single
import java.time.Duration
import pelsanor.connect.web.suggestedworkouts.GetSuggestedWorkoutEntry
import pelsanor.connect.web.suggestedworkouts.GetSuggestedWorkoutEntry.Block

/**
 * Fetches the suggested workouts from the web service and turns each entry into a
 * SuggestedWorkoutInfo with its interval blocks. A distance part is estimated at [slowestPace], so
 * the estimate is the longest the workout should take.
 */
class SuggestedWorkoutsProvider(
    private val api: SuggestedWorkoutsApi,
    private val slowestPace: Duration = Duration.ofMinutes(3)
) {

    /**
     * The Single's map reaches the Result4, whose own map reaches the entry list, where each entry
     * is converted.
     */
    fun getSuggestedWorkouts(): Single<Result4<List<SuggestedWorkoutInfo>>> =
        api.suggestedWorkouts().map { result -> result.map { entries -> entries.map(::toInfo) } }

    private fun toInfo(entry: GetSuggestedWorkoutEntry): SuggestedWorkoutInfo {
        // Block order is kept, and the block count passed below is this list's size.
        val workout = entry.blocks.map(::toBlock)
        return SuggestedWorkoutInfo(RemotePlanId(entry.id), entry.title, workout.size, estimate(workout), workout)
    }

    /**
     * Duration and distance blocks pair a work part with a rest part and keep the service's
     * repeats; rest and off-erg blocks always repeat once.
     */
    private fun toBlock(block: Block): IntervalWorkoutBlock = when (block) {
        is Block.DurationBlock -> IntervalWorkoutBlock(block.metadata.repeats, listOf(
            IntervalWorkoutBlock.Part.DurationPart(seconds(block.metadata.durationSeconds)),
            IntervalWorkoutBlock.Part.RestPart(seconds(block.metadata.restSeconds))))
        is Block.DistanceBlock -> IntervalWorkoutBlock(block.metadata.repeats, listOf(
            IntervalWorkoutBlock.Part.DistancePart(block.metadata.distanceMeters.meters),
            IntervalWorkoutBlock.Part.RestPart(seconds(block.metadata.restSeconds))))
        is Block.RestBlock -> IntervalWorkoutBlock(1, listOf(
            IntervalWorkoutBlock.Part.RestPart(seconds(block.metadata.restSeconds))))
        is Block.OffErgBlock -> IntervalWorkoutBlock(1, listOf(
            IntervalWorkoutBlock.Part.OffErgPart(seconds(block.metadata.durationSeconds), block.metadata.instructionText)))
    }

    /**
     * Each block adds its parts' sum times its repeats, rests included; a block of 60 s work and
     * 30 s rest repeated 4 times adds 360 s.
     */
    private fun estimate(workout: List<IntervalWorkoutBlock>): Duration =
        workout.fold(Duration.ZERO) { total, block ->
            total.plus(block.parts.fold(Duration.ZERO) { sum, part -> sum.plus(partDuration(part)) }
                .multipliedBy(block.repeats.toLong()))
        }

    /**
     * A distance part takes slowestPace per 500 m: at the 3-minute default, 2000 m gives 180000 ms
     * × 2000 / 500 = 720000 ms, or 12 minutes.
     */
    private fun partDuration(part: IntervalWorkoutBlock.Part): Duration = when (part) {
        is IntervalWorkoutBlock.Part.DistancePart ->
            Duration.ofMillis((slowestPace.toMillis() * part.value.meters / 500).toLong())
        is IntervalWorkoutBlock.Part.DurationPart -> part.value
        is IntervalWorkoutBlock.Part.RestPart -> part.value
        is IntervalWorkoutBlock.Part.OffErgPart -> part.value
    }

    /**
     * Fractions of seconds are kept to the millisecond and anything smaller is truncated, so 1.5
     * gives 1500 ms.
     */
    private fun seconds(value: Double): Duration = Duration.ofMillis((value * 1000).toLong())
}
