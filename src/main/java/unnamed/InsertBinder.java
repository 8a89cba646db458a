package unnamed;

import j$.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;

public final class InsertBinder extends Lambda implements Function1 {
    public final UserId userId;
    public final WorkoutQueries3 queries;
    public final ZonedDateTime dateExtendedIso;
    public final WorkoutType workoutType;
    public final EnrollmentId enrollmentId;
    public final TrainingProgramElementId programElementId;

    public InsertBinder(final UserId userId, final WorkoutQueries3 queries, final ZonedDateTime dateExtendedIso, final WorkoutType workoutType, final EnrollmentId enrollmentId, final TrainingProgramElementId programElementId) {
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
        UserId userId = this.userId;
        execute.bindString(1, userId == null ? null : (String) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getUserIdAdapter().encode(userId));
        execute.bindString(2, (String) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getDateAdapter().encode(this.dateExtendedIso));
        execute.bindString(3, (String) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getWorkoutTypeAdapter().encode(this.workoutType));
        EnrollmentId enrollmentId = this.enrollmentId;
        execute.bindString(4, enrollmentId == null ? null : (String) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getEnrollmentIdAdapter().encode(enrollmentId));
        TrainingProgramElementId programElementId = this.programElementId;
        execute.bindString(5, programElementId != null ? (String) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getProgramElementIdAdapter().encode(programElementId) : null);
    }

    @Override
    public Object invoke(Object p1) {
        this.bind((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
