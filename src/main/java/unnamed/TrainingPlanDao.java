/*
 * Declares queries and writes for stored training plans. Extending Transacter lets callers group
 * several of these calls in one transaction.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.functions.Function4;

/**
 * Stores training plans keyed by TrainingPlanId, with RemotePlanId remote ids linked to a plan.
 */
public interface TrainingPlanDao extends Transacter {

    void delete(TrainingPlanId trainingPlanId);

    void update(RemotePlanId remoteId, TrainingPlanId trainingPlanId);

    void insertBlock(UserId owner, String name, TrainingPlanBlocksJson json, boolean editable, RemotePlanId remoteCoach2Id);

    /**
     * Read methods return Query objects, so no rows are fetched until the caller executes the
     * query.
     */
    Query<RemotePlanRef> selectById(TrainingPlanId trainingPlanId);

    Query<TrainingPlanId> selectByPlan(RemotePlanId remoteCoach2Id);

    Query<Long> count();

    <T> Query<T> mapQuery(UserId ownerId, Function4<? super TrainingPlanId, ? super RemotePlanId, ? super String, ? super TrainingPlanBlocksJson, ? extends T> mapper);

    Query<FindTitleById> selectSummary(TrainingPlanId trainingPlanId);

    Query<UploadPlan> selectDetails(TrainingPlanId trainingPlanId);
}
