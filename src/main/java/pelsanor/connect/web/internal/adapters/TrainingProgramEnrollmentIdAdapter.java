/*
 * Moshi adapter that carries a training program enrollment id as a bare JSON string. It wraps the
 * string in TrainingProgramEnrollmentId on read and writes back its getValue result unchanged.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.TrainingProgramEnrollmentId;

public final class TrainingProgramEnrollmentIdAdapter {
    public static final TrainingProgramEnrollmentIdAdapter INSTANCE = new TrainingProgramEnrollmentIdAdapter();

    @FromJson
    public final TrainingProgramEnrollmentId fromJson(String value) {
        return new TrainingProgramEnrollmentId(value);
    }

    @ToJson
    public final String toJson(TrainingProgramEnrollmentId id) {
        return id.getValue();
    }
}
