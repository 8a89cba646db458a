package unnamed

import io.reactivex.Single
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
        rx {
            trainingPlansQueries.withQueries { q ->
                val id = TrainingPlanBlockSaver.saveBlock(
                    dao = q,
                    userId = database,
                    name = name,
                    planJson = TrainingPlanBlocksJson(
                        blocks = listOf(
                            TrainingPlanBlocksJson.Block(
                                numberOfRepetitions = 1,
                                parts = listOf(
                                    TrainingPlanBlocksJson.Block.Part.DistancePart(
                                        distanceMeters = distance.meters.toLong(),
                                    ),
                                ),
                            ),
                        ),
                    ),
                    isRaceplan = false,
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
        rx {
            trainingPlansQueries.withQueries { q ->
                val id = TrainingPlanBlockSaver.saveBlock(
                    dao = q,
                    userId = database,
                    name = name,
                    planJson = TrainingPlanBlocksJson(
                        blocks = listOf(
                            TrainingPlanBlocksJson.Block(
                                numberOfRepetitions = 1,
                                parts = listOf(
                                    TrainingPlanBlocksJson.Block.Part.DurationPart(
                                        millis = duration.toMillisValue(),
                                    ),
                                ),
                            )
                        )
                    ),
                    isRaceplan = false,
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
        return rx {
            trainingPlansQueries.withQueries { q ->
                val id = TrainingPlanBlockSaver.saveBlock(
                    dao = q,
                    userId = database,
                    name = name,
                    planJson = TrainingPlanBlocksJson(
                        blocks = listOf(
                            TrainingPlanBlocksJson.Block(
                                numberOfRepetitions = 1,
                                parts = listOf(
                                    TrainingPlanBlocksJson.Block.Part.DurationPart(
                                        millis = duration.toMillisValue(),
                                    ),
                                )
                            )
                        )
                    ),
                    isRaceplan = false,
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
