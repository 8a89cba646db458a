package unnamed;

public interface SessionFactory6 {
    RowingTogetherNavigationViewModel create(final TrainingPlanId trainingPlanId, final RowingTogetherNavigationViewModel.RowingTogetherListener rowingTogetherListener);
}
