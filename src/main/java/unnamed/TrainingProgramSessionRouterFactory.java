package unnamed;

/**
 * Creates a TrainingPlanRouter for one session of an enrolled training program, given a coach
 * profile and a listener for the router.
 */
public interface TrainingProgramSessionRouterFactory {

    public abstract TrainingPlanRouter createSession(TrainingProgramEnrollmentId id, TrainingProgramElement3 session, CoachProfile coachProfile, TrainingPlanRouter.TrainingPlanRouterListener stateHandler);
}
