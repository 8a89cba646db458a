/*
 * Groups the four SQLDelight column adapters a training plan table needs. Each one maps a typed
 * value to its stored column type: the plan id to a Long, and the user id, interval blocks JSON
 * and remote plan id each to a String. The constructor rejects any null adapter and the getters
 * return the same instances it received.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanColumnAdapters {
    public final ColumnAdapter<TrainingPlanId, Long> idAdapter;
    public final ColumnAdapter<TrainingPlanBlocksJson, String> intervalBlocksJsonAdapter;
    public final ColumnAdapter<RemotePlanId, String> remoteIdAdapter;
    public final ColumnAdapter<UserId, String> userIdAdapter;

    /**
     * Argument order is id, user id, interval blocks JSON, remote id, which differs from the field
     * declaration order; the null-check messages use the column-style names.
     */
    public TrainingPlanColumnAdapters(ColumnAdapter<TrainingPlanId, Long> columnAdapter, ColumnAdapter<UserId, String> columnAdapter2, ColumnAdapter<TrainingPlanBlocksJson, String> columnAdapter3, ColumnAdapter<RemotePlanId, String> columnAdapter4) {
        Intrinsics.checkNotNullParameter(columnAdapter, "idAdapter");
        Intrinsics.checkNotNullParameter(columnAdapter2, "user_idAdapter");
        Intrinsics.checkNotNullParameter(columnAdapter3, "interval_blocks_jsonAdapter");
        Intrinsics.checkNotNullParameter(columnAdapter4, "remote_idAdapter");
        this.idAdapter = columnAdapter;
        this.userIdAdapter = columnAdapter2;
        this.intervalBlocksJsonAdapter = columnAdapter3;
        this.remoteIdAdapter = columnAdapter4;
    }

    public final ColumnAdapter<TrainingPlanId, Long> getIdAdapter() {
        return this.idAdapter;
    }

    public final ColumnAdapter<TrainingPlanBlocksJson, String> getIntervalBlocksJsonAdapter() {
        return this.intervalBlocksJsonAdapter;
    }

    public final ColumnAdapter<RemotePlanId, String> getRemoteIdAdapter() {
        return this.remoteIdAdapter;
    }

    public final ColumnAdapter<UserId, String> getUserIdAdapter() {
        return this.userIdAdapter;
    }
}
