/*
 * Shared singleton four-argument function that builds a ProgramRow from an enrollment id, two
 * timestamps and a name; observeSessions uses it as its row mapper. Only the name is null-checked,
 * because the LEFT JOIN in the select can yield null enrollment columns.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

public final class EnrollmentRowFactory extends Lambda<ProgramRow> implements Function4<TrainingProgramEnrollmentId, ZonedDateTime, ZonedDateTime, String, ProgramRow> {
    public static final EnrollmentRowFactory INSTANCE = new EnrollmentRowFactory();

    public EnrollmentRowFactory() {
        // Passes arity 4 to the Kotlin Lambda base.
        super(4);
    }

    @Override
    public final ProgramRow invoke(TrainingProgramEnrollmentId trainingProgramEnrollmentId, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new ProgramRow(trainingProgramEnrollmentId, zonedDateTime, zonedDateTime2, str);
    }
}
