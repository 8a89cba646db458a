/*
 * Groups the SQLDelight column adapters for one training program enrollment row. Each adapter
 * converts between a typed value and its stored String form. The constructor null-checks all five
 * adapters and stores them, and the getters return them unchanged. A query layer can then encode
 * and decode the enrollment id, program id, unenrolled and completed timestamps, and user id
 * columns.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentColumnAdapters {

    /**
     * Converts an enrollment id to and from its String column value.
     */
    public final ColumnAdapter<TrainingProgramEnrollmentId, String> id;

    public final ColumnAdapter<TrainingProgramId, String> trainingProgramId;

    /**
     * The two timestamp columns share the ZonedDateTime type but each has its own adapter, so they
     * can be supplied independently.
     */
    public final ColumnAdapter<ZonedDateTime, String> unenrolledAt;

    public final ColumnAdapter<ZonedDateTime, String> completedAt;

    public final ColumnAdapter<UserId, String> userId;

    public EnrollmentColumnAdapters(ColumnAdapter<TrainingProgramEnrollmentId, String> idAdapter,
            ColumnAdapter<TrainingProgramId, String> training_program_idAdapter,
            ColumnAdapter<ZonedDateTime, String> unenrolled_atAdapter,
            ColumnAdapter<ZonedDateTime, String> completed_atAdapter,
            ColumnAdapter<UserId, String> user_idAdapter) {
        // Each check throws at construction if its adapter is null, so no getter can return null.
        Intrinsics.checkNotNullParameter(idAdapter, "idAdapter");
        Intrinsics.checkNotNullParameter(training_program_idAdapter, "training_program_idAdapter");
        Intrinsics.checkNotNullParameter(unenrolled_atAdapter, "unenrolled_atAdapter");
        Intrinsics.checkNotNullParameter(completed_atAdapter, "completed_atAdapter");
        Intrinsics.checkNotNullParameter(user_idAdapter, "user_idAdapter");
        this.id = idAdapter;
        this.trainingProgramId = training_program_idAdapter;
        this.unenrolledAt = unenrolled_atAdapter;
        this.completedAt = completed_atAdapter;
        this.userId = user_idAdapter;
    }

    /**
     * Returns the same adapter instance the constructor received.
     */
    public final ColumnAdapter<ZonedDateTime, String> getCompletedAtAdapter() {
        return this.completedAt;
    }

    public final ColumnAdapter<TrainingProgramEnrollmentId, String> getIdAdapter() {
        return this.id;
    }

    public final ColumnAdapter<TrainingProgramId, String> getTrainingProgramIdAdapter() {
        return this.trainingProgramId;
    }

    public final ColumnAdapter<ZonedDateTime, String> getUnenrolledAtAdapter() {
        return this.unenrolledAt;
    }

    public final ColumnAdapter<UserId, String> getUserIdAdapter() {
        return this.userId;
    }

}
