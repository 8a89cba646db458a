package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.TrainingProgramEnrollmentId;

/**
 * Enrollment ids are read and written as bare JSON strings; this adapter adds no checks or
 * formatting of its own.
 */
public final class TrainingProgramEnrollmentIdAdapter {
    public static final TrainingProgramEnrollmentIdAdapter INSTANCE = new TrainingProgramEnrollmentIdAdapter();

    @FromJsonMarker
    public final TrainingProgramEnrollmentId fromJson(String value) {
        return new TrainingProgramEnrollmentId(value);
    }

    @MethodMarker
    public final String toJson(TrainingProgramEnrollmentId id) {
        return id.getValue();
    }
}
