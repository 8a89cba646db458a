package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Answers every id with a single 404 failure and then completes; buildWorkoutContext uses it when
 * there is no user id.
 */
public final class FailingWorkoutFetcher implements WorkoutDetailSource {
    @NotNull
    @Override
    public Observable2<Result4<WorkoutDetailsSource.Workout>> getWorkoutDetails(@NotNull WorkoutId workoutId) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");

        Observable2<Result4<WorkoutDetailsSource.Workout>> observable = Observable2.just(Result4.ResultFactory.failure(new HttpError.HttpError4XX.NotFound404(null, 1, null)));

        Intrinsics.checkNotNullExpressionValue(observable, "just(HttpTry.failure(Htt\u2026tError4XX.NotFound404()))");

        return observable;
    }
}
