/*
 * Stateless singleton Function5 that builds an UploadPlan from the five decoded columns of the
 * upload query, taken in the order id, name, blocks JSON, saved flag and remote id.
 */
package unnamed;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function5;

public final class UploadFactory extends Lambda implements Function5 {
   public static final UploadFactory INSTANCE = new UploadFactory();

   public UploadFactory() {
      super(5);
   }

   /**
    * id_ and interval_blocks_json must be non-null, while name and remote_id may be null.
    */
   public final UploadPlan create(TrainingPlanId id_, String name, TrainingPlanBlocksJson interval_blocks_json, boolean saved_by_user, RemotePlanId remote_id) {
      Intrinsics.checkNotNullParameter(id_, "id_");
      Intrinsics.checkNotNullParameter(interval_blocks_json, "interval_blocks_json");
      return new UploadPlan(id_, name, interval_blocks_json, saved_by_user, remote_id);
   }

   /**
    * The generic entry point unboxes savedByUser from Boolean, so a null there would throw
    * NullPointerException; UploadRowMapper always passes a non-null Boolean.
    */
   @Override
   public Object invoke(Object id, Object name, Object blocks, Object savedByUser, Object remoteId) {
      return this.create((TrainingPlanId)id, (String)name, (TrainingPlanBlocksJson)blocks, (Boolean)savedByUser, (RemotePlanId)remoteId);
   }
}
