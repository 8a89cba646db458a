/*
 * Builds the rowing-together navigation view model for one training plan and its listener.
 */
package unnamed;

public interface RowingTogetherPlanNavigationViewModelFactory {
    RowingTogetherNavigationViewModel create(final TrainingPlanId trainingPlanId, final RowingTogetherNavigationViewModel.RowingTogetherListener rowingTogetherListener);
}
