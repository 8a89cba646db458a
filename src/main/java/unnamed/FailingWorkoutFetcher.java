/*
 * Supplies workout details that always fail: whatever id is given, the observable emits one
 * failure result wrapping a default request error, then completes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class FailingWorkoutFetcher implements WorkoutDetailSource {
    @NotNull
    @Override
    public Observable<Result4<WorkoutDetailsSource.Workout>> getWorkoutDetails(@NotNull WorkoutId workoutId) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");

        Observable<Result4<WorkoutDetailsSource.Workout>> observable = Observable.just(Result4.Companion.failure(new HttpError.RequestErrorKind.DefaultError()));

        // This check only throws on a null value, which Observable.just does not return.
        Intrinsics.checkNotNullExpressionValue(observable, "just(HttpTry.failure(Htt\u2026tError4XX.NotFound404()))");

        return observable;
    }
}
