/*
 * Maps the single remote_id column returned by RemoteIdForQuery to a caller value. The stored
 * string is decoded into a RemotePlanId through the database's remote-id column adapter and then
 * handed to the wrapped mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RemoteIdMapper extends Lambda implements Function1 {
   public final Function1 mapper;
   public final TrainingPlanQueries queries;

   public RemoteIdMapper(Function1 mapper, TrainingPlanQueries $queries) {
      super(1);
      this.mapper = mapper;
      this.queries = $queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function1 mapper = this.mapper;
      String remoteId = cursor.getString(0);
      RemotePlanId decoded;
      // A NULL remote_id skips the adapter and reaches mapper as null, so the mapper is called
      // once per row whether or not a remote id is set.
      if (remoteId == null) {
         decoded = null;
      } else {
         decoded = (RemotePlanId) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().decode(remoteId);
      }

      return mapper.invoke(decoded);
   }

   @Override
   public Object invoke(Object cursor) {
      return this.invoke((SqlCursor) cursor);
   }
}
