package unnamed

import io.reactivex.Single
import java.time.Duration
import kotlinx.coroutines.rx2.rxSingle
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

/**
 * Opens the overview of an interval session being set up (the workout builder of
 * [IntervalBuilderNavigator], showing the plan store's blocks), and stores its steps as a local
 * training plan of the user, with the title typed (a plan the user saved, listed with the saved plans) or
 * without one: each step becomes a block (a time
 * or a distance with its rest, repeated, or a rest of its own; a rest of zero is left out). The
 * change listener hears of each stored plan.
 */
class PlanProcessor(
    private val userId: UserId?,
    private val timings: SessionTimings,
    private val planStore: PlanStore,
    private val database: Database2<TrainingDatabase>,
    private val changeListener: ResultCallback,
) : IntervalSessionOverviewNavigatorFactory, IntervalTrainingSaver {

    override fun create(listener: IntervalSessionOverviewNavigator.Listener): Navigator =
        IntervalBuilderNavigator(
            timings,
            IntervalWorkoutBuilderSceneFactory { IntervalWorkoutBuilderScene(IntervalWorkoutProvider(planStore, this), it) },
            // A plan saved under a title (onSavePlan) opens as a preset; a quick start (onEditPlan,
            // no title) is rowed at once.
            object : IntervalBuilderNavigator.BuilderNavigatorListener {
                override fun onBack() = listener.onDismiss()
                override fun onEditPlan(builderIntervalPlanDetails: BuilderIntervalPlanDetails) =
                    listener.onPlanSaved(builderIntervalPlanDetails)
                override fun onSavePlan(builderIntervalPlanDetails: BuilderIntervalPlanDetails) =
                    listener.onPlanChanged(builderIntervalPlanDetails)
            },
        )

    override fun save(plan: String): Single<BuilderIntervalPlanDetails> = save(timings.segments, plan)

    override fun save(): Single<BuilderIntervalPlanDetails> = save(timings.segments)

    fun save(steps: List<WorkoutStep>, name: String? = null): Single<BuilderIntervalPlanDetails> = rxSingle {
        val intervals = steps.map(::toBlock)
        val json = TrainingPlanBlocksJson(blocks = intervals.map(::blockJson))
        val id = database.trainingPlansQueries().withQueries { q ->
            TrainingPlanBlockSaver.saveBlock(q, userId, name, json, name != null, null)
        }
        changeListener.onResult(id)
        BuilderIntervalPlanDetails(
            trainingPlanId = id,
            name = name,
            repetitions = intervals.sumOf { it.repeats },
            duration = intervals.fold(Duration.ZERO) { total, block -> total + timeOf(block) },
            intervals = intervals,
        )
    }

    private fun toBlock(step: WorkoutStep): IntervalWorkoutBlock = when (step) {
        is WorkoutStep.TimeStep ->
            IntervalWorkoutBlock(step.repeats, withRest(IntervalWorkoutBlock.Part.DurationPart(step.value), step.restTime))
        is WorkoutStep.DistanceStep ->
            IntervalWorkoutBlock(step.repeats, withRest(IntervalWorkoutBlock.Part.DistancePart(step.distance), step.restTime))
        is WorkoutStep.RestStep -> IntervalWorkoutBlock(1, listOf(IntervalWorkoutBlock.Part.RestPart(step.duration)))
    }

    private fun withRest(part: IntervalWorkoutBlock.Part, rest: Duration): List<IntervalWorkoutBlock.Part> =
        if (rest.isZero) listOf(part) else listOf(part, IntervalWorkoutBlock.Part.RestPart(rest))

    /** The time the timed parts and rests of a block take, all repeats together; a distance has none. */
    private fun timeOf(block: IntervalWorkoutBlock): Duration = block.parts.fold(Duration.ZERO) { total, part ->
        total + when (part) {
            is IntervalWorkoutBlock.Part.DurationPart -> part.value
            is IntervalWorkoutBlock.Part.RestPart -> part.value
            is IntervalWorkoutBlock.Part.OffErgPart -> part.value
            is IntervalWorkoutBlock.Part.DistancePart -> Duration.ZERO
        }
    }.multipliedBy(block.repeats.toLong())
}

/** A plan block as the JSON the training plans table stores. */
internal fun blockJson(block: IntervalWorkoutBlock) = TrainingPlanBlocksJson.Block(
    repeats = block.repeats,
    parts = block.parts.map { part ->
        when (part) {
            is IntervalWorkoutBlock.Part.DurationPart ->
                TrainingPlanBlocksJson.Block.Part.DurationPart(durationMilliseconds = part.value.toMillis())
            is IntervalWorkoutBlock.Part.DistancePart ->
                TrainingPlanBlocksJson.Block.Part.DistancePart(distanceMeters = part.value.meters.toLong())
            is IntervalWorkoutBlock.Part.RestPart ->
                TrainingPlanBlocksJson.Block.Part.RestPart(restMilliseconds = part.value.toMillis())
            is IntervalWorkoutBlock.Part.OffErgPart ->
                TrainingPlanBlocksJson.Block.Part.OffErgPart(durationMilliseconds = part.value.toMillis())
        }
    },
)
