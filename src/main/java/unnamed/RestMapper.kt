package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingPlan

/**
 * The blocks of a workout's training plan, with their rests, as the workout's details show them.
 * An off-ergometer part counts by its duration.
 */
object RestMapper {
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
}
