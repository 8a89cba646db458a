package unnamed;

import j$.time.ZonedDateTime;

public final class EnrollmentRowFactory extends Lambda<ProgramRow> implements QuadFunction<TrainingProgramEnrollmentId, ZonedDateTime, ZonedDateTime, String, ProgramRow> {
    public static final EnrollmentRowFactory INSTANCE = new EnrollmentRowFactory();

    public EnrollmentRowFactory() {
        super(4);
    }

    @Override
    public final ProgramRow apply(TrainingProgramEnrollmentId trainingProgramEnrollmentId, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new ProgramRow(trainingProgramEnrollmentId, zonedDateTime, zonedDateTime2, str);
    }
}
