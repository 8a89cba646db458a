/*
 * Implements TrainingDataSource's fetchData by forwarding to the injected PelsanorEntryService's
 * fetchEntry, with no logic of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Passes only the workout's id to deleteWorkoutService. The suspending result carries Unit.
 */
public final class DeleteWorkoutUseCaseImpl implements TrainingDataSource {

	public final PelsanorEntryService deleteWorkoutService;

	public DeleteWorkoutUseCaseImpl(PelsanorEntryService deleteWorkoutService) {
		Intrinsics.checkNotNullParameter(deleteWorkoutService, "deleteWorkoutService");
		this.deleteWorkoutService = deleteWorkoutService;
	}

	@Override
	public Object fetchData(WorkoutId workoutId, Continuation<? super Result4<Unit>> continuation) {
		// The service's return value and the caller's continuation pass through unchanged, so
		// suspension and the Result4<Unit> outcome come straight from fetchEntry.
		return deleteWorkoutService.fetchEntry(workoutId.getValue(), continuation);
	}
}
