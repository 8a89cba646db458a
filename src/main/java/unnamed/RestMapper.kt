/*
 * Converts a training plan's blocks, from the web API's TrainingPlan or the stored
 * TrainingPlanBlocksJson, into the app's block types, copying each block's repeats without
 * expanding them. The two map overloads produce TrainingPlanBlock lists, where an off-ergometer
 * part becomes a plain DurationPart. toIntervalBlocks produces IntervalWorkoutBlock lists that
 * keep such a part as an OffErgPart with an empty instruction. TrainingPlanBlock takes parts
 * before repeats and IntervalWorkoutBlock takes repeats before parts, so the argument order
 * differs between the two.
 */
package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingPlan
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

/**
 * The blocks of a workout's training plan, with their rests, as the workout's details show them.
 * An off-ergometer part counts by its duration.
 */
object RestMapper {
    /**
     * A null plan or null blocks gives null rather than an empty list. Example: a block with
     * repeats 4 and parts [120000 ms, rest 60000 ms, off-erg 90000 ms] maps to one
     * TrainingPlanBlock with repeats 4 and parts DurationPart(2 min), RestPart(1 min) and
     * DurationPart(90 s). After this, the off-erg part can no longer be told apart from rowing
     * time.
     */
    fun map(trainingPlan: TrainingPlan?): List<TrainingPlanBlock>? = trainingPlan?.blocks?.map { block ->
        TrainingPlanBlock(
            block.parts.map { part ->
                when (part) {
                    is TrainingPlan.Part.DurationPart -> TrainingPlanBlock.Part.DurationPart(part.durationMilliseconds.milliseconds)
                    is TrainingPlan.Part.DistancePart -> TrainingPlanBlock.Part.DistancePart(part.distanceMeters.meters)
                    is TrainingPlan.Part.RestPart -> TrainingPlanBlock.Part.RestPart(part.restMilliseconds.milliseconds)
                    is TrainingPlan.Part.OffErgPart -> TrainingPlanBlock.Part.DurationPart(part.durationMilliseconds.milliseconds)
                }
            },
            block.repeats
        )
    }

    /** The same, for a plan stored with a local workout. */
    fun map(blocksJson: TrainingPlanBlocksJson?): List<TrainingPlanBlock>? = blocksJson?.blocks?.map { block ->
        TrainingPlanBlock(
            block.parts.map { part ->
                when (part) {
                    is TrainingPlanBlocksJson.Block.Part.DurationPart -> TrainingPlanBlock.Part.DurationPart(part.durationMilliseconds.milliseconds)
                    is TrainingPlanBlocksJson.Block.Part.DistancePart -> TrainingPlanBlock.Part.DistancePart(part.distanceMeters.meters)
                    is TrainingPlanBlocksJson.Block.Part.RestPart -> TrainingPlanBlock.Part.RestPart(part.restMilliseconds.milliseconds)
                    is TrainingPlanBlocksJson.Block.Part.OffErgPart -> TrainingPlanBlock.Part.DurationPart(part.durationMilliseconds.milliseconds)
                }
            },
            block.repeats
        )
    }

    /** A local workout's stored plan as interval blocks (distances in whole meters, times in ms). */
    fun toIntervalBlocks(blocks: List<TrainingPlanBlocksJson.Block>): List<IntervalWorkoutBlock> = blocks.map { block ->
        IntervalWorkoutBlock(
            block.repeats,
            block.parts.map { part ->
                when (part) {
                    is TrainingPlanBlocksJson.Block.Part.DurationPart -> IntervalWorkoutBlock.Part.DurationPart(part.durationMilliseconds.milliseconds)
                    is TrainingPlanBlocksJson.Block.Part.DistancePart -> IntervalWorkoutBlock.Part.DistancePart(part.distanceMeters.meters)
                    is TrainingPlanBlocksJson.Block.Part.RestPart -> IntervalWorkoutBlock.Part.RestPart(part.restMilliseconds.milliseconds)
                    is TrainingPlanBlocksJson.Block.Part.OffErgPart -> IntervalWorkoutBlock.Part.OffErgPart(part.durationMilliseconds.milliseconds, "")
                }
            }
        )
    }
}
