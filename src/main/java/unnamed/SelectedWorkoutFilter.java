package unnamed;

public final class SelectedWorkoutFilter extends j63<Boolean> implements ba2<WorkoutSummary, Boolean> {
    public final WorkoutTrigger selectedWorkoutFilter;

    public SelectedWorkoutFilter(final WorkoutTrigger selectedWorkoutFilter) {
        super(1);
        this.selectedWorkoutFilter = selectedWorkoutFilter;
    }

    @Override
    public final Boolean invoke(WorkoutSummary workout) {
        yz2.g(workout, "it");
        final WorkoutSummary.TrainingProgramInfo info = workout.getTrainingProgramInfo();
        // A workout without a program compares with a null id. The stored trigger must be
        // OnTrainingProgram, or the cast throws.
        return yz2.c(info == null ? null : info.getEnrollmentId(), ((WorkoutTrigger.OnTrainingProgram)this.selectedWorkoutFilter).getId());
    }
}
