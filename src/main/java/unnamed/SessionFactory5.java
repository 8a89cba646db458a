package unnamed;

/**
 * Creates a TrainingPlanRouter for one enrollment, session element and coach, reporting to
 * stateHandler.
 */
public interface SessionFactory5 {

    public abstract TrainingPlanRouter createSession(TrainingProgramEnrollmentId id, TrainingProgramElement3 session, CoachProfile coachProfile, TrainingPlanRouter.TrainingPlanRouterListener stateHandler);
}
