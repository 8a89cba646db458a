/*
 * Turns one cursor row of the program and enrollment join into a value: it decodes the raw column
 * strings with the database's enrollment column adapters and passes them to the supplied
 * four-argument mapper. Column indexes 0 to 3 follow the SELECT list in createSelectForFilter: id,
 * unenrolled_at, completed_at, name. Changing that SELECT's column order needs the same change
 * here.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class EnrollmentRowMapper extends Lambda implements Function1 {
    public final Function4 mapper;
    public final TrainingProgramEnrollmentsQueries queries;

    public EnrollmentRowMapper(Function4 quadFunction, TrainingProgramEnrollmentsQueries trainingProgramEnrollmentsQueries) {
        super(1);
        this.mapper = quadFunction;
        this.queries = trainingProgramEnrollmentsQueries;
    }

    public final Object invoke(SqlCursor rowCursor) {
        Intrinsics.checkNotNullParameter(rowCursor, "cursor");
        Function4 quadFunction = this.mapper;
        // Null column strings stay null instead of being decoded; a program with no enrollment
        // gives null for the first three columns.
        String string = rowCursor.getString(0);
        TrainingProgramEnrollmentId id = string == null ? null : (TrainingProgramEnrollmentId) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getIdAdapter().decode(string);
        String unenrolledAtString = rowCursor.getString(1);
        ZonedDateTime unenrolledAt = unenrolledAtString == null ? null : (ZonedDateTime) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getUnenrolledAtAdapter().decode(unenrolledAtString);
        String completedAtString = rowCursor.getString(2);
        ZonedDateTime completedAt = completedAtString != null ? (ZonedDateTime) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getCompletedAtAdapter().decode(completedAtString) : null;
        String name = rowCursor.getString(3);
        // name is required; a null name column throws here before the mapper runs.
        Intrinsics.checkNotNull(name);
        return quadFunction.invoke(id, unenrolledAt, completedAt, name);
    }

    /**
     * Untyped Function1 entry point; an argument that is not a SqlCursor fails the cast.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }
}
