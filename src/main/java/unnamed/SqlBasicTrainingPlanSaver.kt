package unnamed

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import java.time.Duration
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

class SqlBasicTrainingPlanSaver(
    private val database: UserId?,
    private val trainingPlansQueries: Database2<TrainingPlanDao>,
) : TrainingPlanRepository,
    DistancePlanIdCreator,
    LocalVideoTrainingPlanSource {

    override fun createDistanceTrainingPlanId(
        distance: Distance,
        name: String?,
    ): Single<DistancePlanIdCreator.CreatorResult> =
        rxSingle {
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
                DistancePlanIdCreator.CreatorResult(
                    plan = id,
                    distance = distance,
                )
            }
        }

    override fun createTimeTrainingPlanId(
        duration: Duration,
        name: String?,
    ): Single<TrainingPlanRepository.LocalTimeTrainingPlan> =
        rxSingle {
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
                                        millis = duration.toMillisValue(),
                                    ),
                                ),
                            )
                        )
                    ),
                    false,
                    null,
                )
                TrainingPlanRepository.LocalTimeTrainingPlan(
                    plan = id,
                    duration = duration,
                )
            }
        }

    override fun createVideoTrainingPlanId(
        duration: Duration,
        name: String?
    ): Single<LocalVideoTrainingPlanSource.LocalVideoTrainingPlan> {
        return rxSingle {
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
                                        millis = duration.toMillisValue(),
                                    ),
                                )
                            )
                        )
                    ),
                    false,
                    null,
                )
                LocalVideoTrainingPlanSource.LocalVideoTrainingPlan(
                    plan = id,
                    duration = duration
                )
            }
        }
    }
}
