/*
 * Fills the five parameters of a prepared statement with a workout's user id, date, workout type,
 * enrollment id and program element id. Each value is first turned into a string by its matching
 * adapter on the database's workouts adapter. The values are captured at construction and bound
 * only when invoke is called with the statement, which then returns Unit.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertBinder extends Lambda implements Function1 {
    public final UserId userId;
    public final WorkoutsQueries queries;
    public final ZonedDateTime dateExtendedIso;
    public final WorkoutType workoutType;
    public final TrainingProgramEnrollmentId enrollmentId;
    public final TrainingProgramElementId programElementId;

    /**
     * userId, enrollmentId and programElementId may be null. dateExtendedIso and workoutType go to
     * their adapters without any null check.
     */
    public InsertBinder(final UserId userId, final WorkoutsQueries queries, final ZonedDateTime dateExtendedIso, final WorkoutType workoutType, final TrainingProgramEnrollmentId enrollmentId, final TrainingProgramElementId programElementId) {
        super(1);
        this.userId = userId;
        this.queries = queries;
        this.dateExtendedIso = dateExtendedIso;
        this.workoutType = workoutType;
        this.enrollmentId = enrollmentId;
        this.programElementId = programElementId;
    }

    public final void bind(SqlPreparedStatement execute) {
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // Positions 1 to 5 must follow the placeholder order of the statement this binder runs
        // against. Reordering these binds would put values into the wrong placeholders.
        UserId userId = this.userId;
        execute.bindString(1, userId == null ? null : (String) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getUserIdAdapter().encode(userId));
        execute.bindString(2, (String) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getDateExtendedIsoAdapter().encode(this.dateExtendedIso));
        execute.bindString(3, (String) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getWorkoutTypeAdapter().encode(this.workoutType));
        TrainingProgramEnrollmentId enrollmentId = this.enrollmentId;
        // A null enrollment id or program element id binds SQL NULL, as a null userId does above.
        execute.bindString(4, enrollmentId == null ? null : (String) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getTrainingProgramEnrollmentIdAdapter().encode(enrollmentId));
        TrainingProgramElementId programElementId = this.programElementId;
        execute.bindString(5, programElementId != null ? (String) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getTrainingProgramElementIdAdapter().encode(programElementId) : null);
    }

    @Override
    public Object invoke(Object p1) {
        this.bind((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
