/*
 * SQLDelight transacter for training program sessions: it schedules and reschedules a session for
 * an enrollment, program and user with two date-time values, and exposes queries for one
 * enrollment's flag and for all session rows.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

import java.time.ZonedDateTime;

public interface SessionRepository extends Transacter{
    void scheduleSession(TrainingProgramEnrollmentId enrollmentId, TrainingProgramId dataEntity, ZonedDateTime value, ZonedDateTime calendar, UserId dataKey);
    /**
     * The parameter order differs from scheduleSession: the program id comes first and the
     * enrollment id last.
     */
    void rescheduleSession(TrainingProgramId id1, ZonedDateTime set, ZonedDateTime setTime, UserId dataKey, TrainingProgramEnrollmentId dataSet);
    Query<Boolean> observeEnrollment(TrainingProgramEnrollmentId id);
    Query<ProgramRow> observeSessions();
}
