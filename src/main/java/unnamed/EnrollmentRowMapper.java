package unnamed;

import j$.time.ZonedDateTime;

/**
 * Decodes one row of the filter select and hands the four values to the mapper in column order 0
 * to 3.
 */
public final class EnrollmentRowMapper extends Lambda implements Function1 {
    public final QuadFunction mapper;
    public final TrainingProgramEnrollmentsQueries queries;

    public EnrollmentRowMapper(QuadFunction quadFunction, TrainingProgramEnrollmentsQueries trainingProgramEnrollmentsQueries) {
        super(1);
        this.mapper = quadFunction;
        this.queries = trainingProgramEnrollmentsQueries;
    }

    public final Object invoke(RowCursor rowCursor) {
        Intrinsics.checkNotNullParameter(rowCursor, "cursor");
        QuadFunction quadFunction = this.mapper;
        String string = rowCursor.getString(0);
        // Null columns from the LEFT JOIN pass through as null without reaching the adapters.
        TrainingProgramEnrollmentId id = string == null ? null : (TrainingProgramEnrollmentId) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getIdAdapter().decode(string);
        String unenrolledAtString = rowCursor.getString(1);
        ZonedDateTime unenrolledAt = unenrolledAtString == null ? null : (ZonedDateTime) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getUnenrolledAtAdapter().decode(unenrolledAtString);
        String completedAtString = rowCursor.getString(2);
        ZonedDateTime completedAt = completedAtString != null ? (ZonedDateTime) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getCompletedAtAdapter().decode(completedAtString) : null;
        String name = rowCursor.getString(3);
        // name is required; a null name throws instead of reaching the mapper.
        Intrinsics.checkNotNull(name);
        return quadFunction.apply(id, unenrolledAt, completedAt, name);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((RowCursor) o);
    }
}
