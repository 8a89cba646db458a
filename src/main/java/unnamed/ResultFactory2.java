package unnamed;

/**
 * Builds the same view model from a coach profile, program or completed session, each with a
 * navigation listener.
 */
public interface ResultFactory2 {
    public TrainingProgramNavigationViewModel createForCoachProfile(
            CoachProfile coachProfile,
            TrainingProgramNavigationViewModel.NavigationEventListener listener
    );

    public TrainingProgramNavigationViewModel createForWorkout(
            TrainingProgram workout,
            TrainingProgramNavigationViewModel.NavigationEventListener listener
    );

    public TrainingProgramNavigationViewModel createForSession(
            CompletedProgramSession session,
            TrainingProgramNavigationViewModel.NavigationEventListener listener
    );
}
