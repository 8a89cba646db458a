package unnamed;

import j$.time.ZonedDateTime;

/**
 * The two scheduling methods take the same kinds of arguments in different orders; match each
 * signature when calling.
 */
public interface SessionRepository extends ScopedResource{
    void scheduleSession(TrainingProgramEnrollmentId enrollmentId, TrainingProgramId dataEntity, ZonedDateTime value, ZonedDateTime calendar, UserId dataKey);
    void rescheduleSession(TrainingProgramId id1, ZonedDateTime set, ZonedDateTime setTime, UserId dataKey, TrainingProgramEnrollmentId dataSet);
    Query<Boolean> observeEnrollment(TrainingProgramEnrollmentId id);
    Query<ProgramRow> observeSessions();
}
