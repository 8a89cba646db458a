/*
 * Creates TrainingProgramNavigationViewModel instances from one of three starting points (a coach
 * profile, a training program or a completed program), each paired with a listener for navigation
 * events.
 */
package unnamed;

public interface TrainingProgramNavigationViewModelFactory {
    public TrainingProgramNavigationViewModel createForTrainingPlan(
            CoachProfile coach,
            TrainingProgramNavigationViewModel.NavigationEventListener listener
    );

    public TrainingProgramNavigationViewModel createForWorkout(
            TrainingProgram2 trainingProgram,
            TrainingProgramNavigationViewModel.NavigationEventListener listener
    );

    public TrainingProgramNavigationViewModel createForSession(
            CompletedProgram trainingProgram,
            TrainingProgramNavigationViewModel.NavigationEventListener listener
    );
}
