package unnamed;

/**
 * Both lookups key on the enrollment id together with the user id.
 */
public interface TrainingProgramEnrollmentQueries extends ScopedResource {
    Query<EnrollmentInfo> getEnrollmentInfo(EnrollmentId enrollmentId, UserId userId);
    <T> Query<T> getEnrollmentsMapped(EnrollmentId enrollmentId, UserId userId, Function5<? super WorkoutId, ? super RemoteEntryId, ? super ProgramDetails, ? super Long, ? super Long, ? extends T> mapper);
}
