package unnamed;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;

/**
 * Stores training plans keyed by TrainingPlanId, with Coach2 remote ids linked to a plan.
 */
public interface TrainingPlanDao extends ScopedResource {

    void delete(TrainingPlanId trainingPlanId);

    /**
     * The remote id comes first and the plan id second here.
     */
    void update(Coach2 remoteId, TrainingPlanId trainingPlanId);

    void insertBlock(UserId owner, String name, TrainingPlanBlocksJson json, boolean editable, Coach2 remoteCoach2Id);

    Query<TrainingPlanRow> selectById(TrainingPlanId trainingPlanId);

    Query<TrainingPlanId> selectByPlan(Coach2 remoteCoach2Id);

    Query<Long> count();

    <T> Query<T> mapQuery(UserId ownerId, QuadFunction<? super TrainingPlanId, ? super Coach2, ? super String, ? super TrainingPlanBlocksJson, ? extends T> mapper);

    Query<FindTitleById> selectSummary(TrainingPlanId trainingPlanId);

    Query<TrainingPlanDetails> selectDetails(TrainingPlanId trainingPlanId);
}
