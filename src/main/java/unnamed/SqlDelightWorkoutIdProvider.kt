/*
 * Creates one workout row when first needed and hands out its id through WorkoutIdProvider. The
 * first call to currentWorkoutId inserts the workout. If there is a user, it then notifies the
 * zones queries, and if a plan can be resolved, it links the workout to that plan. Later calls
 * return the cached id. The Factory builds the provider from one TrainingDatabase wrapper, taking
 * all four query handles from it.
 */
package unnamed

import java.time.ZonedDateTime
import pelsanor.connect.WorkoutType
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

class SqlDelightWorkoutIdProvider(
    private val user: UserId?,
    private val workoutType: WorkoutType,
    private val workoutsQueries: Database2<ActivityController>,
    private val workoutTrainingPlanQueries: Database2<WorkoutTrainingPlansQueries>,
    private val trainingPlanQueries: Database2<TrainingPlanDao>,
    private val workoutZonesQueries: Database2<ProgramSelectionListener>,
    private val enrollment: TrainingProgramEnrollmentId?,
    private val element: TrainingProgramElementId?,
    private val workout: TrainingPlanId?,
    private val trainingPlanRef: RemoteTrainingPlan?
) : WorkoutIdProvider {

    /**
     * Kotlin's default lazy is synchronized, so the insert and the linking run once even when
     * several threads call at the same moment. If this block throws, nothing is cached and the
     * next call runs it again.
     */
    private val workoutLazy = lazy {
        // The debug log records only whether each id is null, never the id values.
        val workoutId = workoutsQueries.run { controller ->
            AppLogger.logDebug(TAG, """
                |Creating workout in database
                |   user id: ${user?.let { "not null" } ?: "null"}
                |   enrollment id: ${enrollment?.let { "not null" } ?: "null"}
                |   element id: ${element?.let { "not null" } ?: "null"}
                """.trimMargin()
            )

            // The start time is taken here, at first access, not when the provider is built.
            WorkoutInserter.insert(controller, user, ZonedDateTime.now(), workoutType, enrollment, element)
                .also { AppLogger.logDebug(TAG, "Created workout $it") }
        }

        // Skipped for a null user; workoutId here is the id returned by the insert above.
        user?.let { workoutZonesQueries.run { it.onProgramSelected(workoutId, user) } }
        // Linking runs after the insert so the new workout id already exists. With no explicit
        // plan and no remote reference, nothing is linked.
        resolveTrainingPlan()?.let {
            workoutTrainingPlanQueries.run { tp -> tp.link(workoutId, it) }
        }

        return@lazy workoutId
    }

    override fun currentWorkoutId() = workoutLazy.value

    // An explicit plan wins; otherwise the remote plan is looked up locally and saved if missing.
    private fun resolveTrainingPlan(): TrainingPlanId? = when {
        trainingPlanRef == null && workout == null -> null
        workout != null -> workout
        // executeAsOneOrNull gives null when no local plan matches this remote id. In that case
        // the converted blocks are saved with the remote id passed along, and the returned id is
        // linked.
        trainingPlanRef != null -> {
            trainingPlanQueries.run { tp ->
                tp.selectByPlan(trainingPlanRef.remoteTrainingPlanId)
            }.executeAsOneOrNull()
                ?: trainingPlanQueries.run { tp ->
                    TrainingPlanBlockSaver.saveBlock(tp, user, trainingPlanRef.trainingPlanTitle, trainingPlanRef.trainingPlan.toTrainingPlanBlocksJson(), false, trainingPlanRef.remoteTrainingPlanId)
                }
        }
        else -> throw IllegalStateException("Check failed.")
    }

    /**
     * Maps each block's repeats and parts one to one, keeping their order. Distance parts become a
     * Long of meters, and the three time-based parts become millisecond values.
     */
    private fun List<IntervalWorkoutBlock>.toTrainingPlanBlocksJson() = TrainingPlanBlocksJson(map { block ->
        TrainingPlanBlocksJson.Block(
            block.repeats,
            block.parts.map { when (it) {
                is IntervalWorkoutBlock.Part.DistancePart -> TrainingPlanBlocksJson.Block.Part.DistancePart(it.value.meters.toLong())
                is IntervalWorkoutBlock.Part.DurationPart -> TrainingPlanBlocksJson.Block.Part.DurationPart(it.value.toMillisValue())
                is IntervalWorkoutBlock.Part.OffErgPart -> TrainingPlanBlocksJson.Block.Part.OffErgPart(it.value.toMillisValue())
                is IntervalWorkoutBlock.Part.RestPart -> TrainingPlanBlocksJson.Block.Part.RestPart(it.value.toMillisValue())
            } }
        )
    })

    companion object Factory {

        private const val TAG = "SqlDelightWorkoutIdProvider"

        // Takes every query handle from the same database wrapper and passes the other arguments
        // through unchanged.
        fun create(
            user: UserId?,
            workoutType: WorkoutType,
            database: Database2<TrainingDatabase>,
            enrollment: TrainingProgramEnrollmentId?,
            element: TrainingProgramElementId?,
            workout: TrainingPlanId?,
            trainingPlanRef: RemoteTrainingPlan?
        ) = SqlDelightWorkoutIdProvider(
            user,
            workoutType,
            workoutsQueries = database.workoutsQueries(),
            workoutTrainingPlanQueries = database.workoutTrainingPlanQueries(),
            trainingPlanQueries = database.trainingPlansQueries(),
            workoutZonesQueries = database.workoutZonesQueries(),
            enrollment,
            element,
            workout,
            trainingPlanRef
        )
    }
}
