package unnamed;

/**
 * Passes only the workout's id to deleteWorkoutService. The suspending result carries VoidResult.
 */
public final class DeleteWorkoutUseCaseImpl implements TrainingDataSource {

	public final PelsanorEntryService deleteWorkoutService;

	public DeleteWorkoutUseCaseImpl(PelsanorEntryService deleteWorkoutService) {
		Intrinsics.g(deleteWorkoutService, "deleteWorkoutService");
		this.deleteWorkoutService = deleteWorkoutService;
	}

	@Override
	public Object fetchData(WorkoutId workoutId, Continuation2<? super Result4<VoidResult>> continuation) {
		return deleteWorkoutService.fetchEntry(workoutId.getId(), continuation);
	}
}
