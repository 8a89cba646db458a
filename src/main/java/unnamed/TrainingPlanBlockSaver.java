/*
 * Stores a training plan block and returns an id for it from the row count.
 */
package unnamed;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanBlockSaver {
   public static final TrainingPlanId saveBlock(TrainingPlanDao dao, UserId userId, String originId, TrainingPlanBlocksJson interval_blocks_json, boolean isTemplateMode, RemotePlanId coach) {
      Intrinsics.checkNotNullParameter(dao, "<this>");
      Intrinsics.checkNotNullParameter(interval_blocks_json, "interval_blocks_json");
      // Insert must come before count so the new row is included; after an insert leaving 5 rows,
      // the returned id is "5".
      dao.insertBlock(userId, originId, interval_blocks_json, isTemplateMode, coach);
      // executeAsOne expects the count query to yield exactly one row.
      long id = ((Number)dao.count()
               .executeAsOne())
            .longValue();
      return new TrainingPlanId(String.valueOf(id));
   }
}
