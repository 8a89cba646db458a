/*
 * Holds the sqldelight column adapter that maps TrainingProgramId values to and from the String
 * stored in a database column.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IdAdapterHolder {
    public final ColumnAdapter<TrainingProgramId, String> idAdapter;

    /**
     * Rejects a null adapter at once, with the parameter named idAdapter in the error.
     */
    public IdAdapterHolder(ColumnAdapter<TrainingProgramId, String> columnAdapter) {
        Intrinsics.checkNotNullParameter(columnAdapter, "idAdapter");
        this.idAdapter = columnAdapter;
    }

    public final ColumnAdapter<TrainingProgramId, String> getIdAdapter() {
        return this.idAdapter;
    }
}
