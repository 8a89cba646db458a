/*
 * Builds a one-block training plan from a single target distance or duration, saves it through
 * TrainingPlanBlockSaver and returns the new plan id together with the input value. Each of the
 * three public methods builds a TrainingPlanBlocksJson holding one block repeated once with one
 * part. Each runs the save inside trainingPlansQueries.withQueries and wraps the id in its own
 * interface's result type. The work sits in rxSingle, so nothing is saved until the returned
 * Single is subscribed, and any exception from the save is delivered as that Single's error.
 * startPlan and loadPlan store identical plans and differ only in the result type.
 */
package unnamed

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import java.time.Duration
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

/**
 * Every save receives the same database value and query wrapper, so all three plan kinds share one
 * storage path.
 */
class SqlBasicTrainingPlanSaver(
    private val database: UserId?,
    private val trainingPlansQueries: Database2<TrainingPlanDao>,
) : TrainingPlanRepository,
    DistancePlanIdCreator,
    LocalVideoTrainingPlanSource {

    override fun createPlan(
        distance: Distance,
        name: String?,
    ): Single<DistancePlanIdCreator.CreatorResult> =
        rxSingle {
            // The id returned by saveBlock becomes the result, and with repeats = 1 the stored
            // plan covers the distance exactly once.
            trainingPlansQueries.withQueries { q ->
                val id = TrainingPlanBlockSaver.saveBlock(
                    q,
                    database,
                    name,
                    TrainingPlanBlocksJson(
                        blocks = listOf(
                            TrainingPlanBlocksJson.Block(
                                repeats = 1,
                                parts = listOf(
                                    TrainingPlanBlocksJson.Block.Part.DistancePart(
                                        distanceMeters = distance.meters.toLong(),
                                    ),
                                ),
                            ),
                        ),
                    ),
                    false,
                    null,
                )
                // The result carries the caller's Distance object as given, not a value read back
                // from storage.
                DistancePlanIdCreator.CreatorResult(
                    trainingPlanId = id,
                    distance = distance,
                )
            }
        }

    override fun startPlan(
        duration: Duration,
        name: String?,
    ): Single<TrainingPlanRepository.LocalTimeTrainingPlan> =
        rxSingle {
            // Duration.toMillis drops sub-millisecond parts, so thirty minutes is stored as
            // 1800000. On overflow it throws ArithmeticException, which rxSingle turns into the
            // Single's error.
            trainingPlansQueries.withQueries { q ->
                val id = TrainingPlanBlockSaver.saveBlock(
                    q,
                    database,
                    name,
                    TrainingPlanBlocksJson(
                        blocks = listOf(
                            TrainingPlanBlocksJson.Block(
                                repeats = 1,
                                parts = listOf(
                                    TrainingPlanBlocksJson.Block.Part.DurationPart(
                                        durationMilliseconds = duration.toMillis(),
                                    ),
                                ),
                            )
                        )
                    ),
                    false,
                    null,
                )
                // Pairs the id with the caller's Duration unchanged, not the millisecond value
                // that was stored.
                TrainingPlanRepository.LocalTimeTrainingPlan(
                    id,
                    duration,
                )
            }
        }

    override fun loadPlan(
        duration: Duration,
        name: String?
    ): Single<LocalVideoTrainingPlanSource.LocalVideoTrainingPlan> {
        return rxSingle {
            // Stores the same one-part duration plan as startPlan; only the wrapper type of the
            // result differs.
            trainingPlansQueries.withQueries { q ->
                val id = TrainingPlanBlockSaver.saveBlock(
                    q,
                    database,
                    name,
                    TrainingPlanBlocksJson(
                        blocks = listOf(
                            TrainingPlanBlocksJson.Block(
                                repeats = 1,
                                parts = listOf(
                                    TrainingPlanBlocksJson.Block.Part.DurationPart(
                                        durationMilliseconds = duration.toMillis(),
                                    ),
                                )
                            )
                        )
                    ),
                    false,
                    null,
                )
                LocalVideoTrainingPlanSource.LocalVideoTrainingPlan(
                    id,
                    duration
                )
            }
        }
    }
}
