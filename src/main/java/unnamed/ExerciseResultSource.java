/*
 * Exposes end-of-session results as an Observable. Each subscription registers its own listener
 * with the session manager. Only onResult produces an item, turning the session result into
 * distance, duration and stroke count; every other callback falls back to the listener defaults.
 * Disposing the subscription cancels that listener's registration.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class ExerciseResultSource implements ExerciseResultContract {
    public final SessionManager sessionManager;

    public ExerciseResultSource(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }

    /**
     * This runs once per subscriber. The emitter never calls onComplete or onError, so the stream
     * ends only when the subscriber disposes.
     */
    public static final void emitResults(ExerciseResultSource self, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Cancellable cancellable = self.sessionManager.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onSegmentStart(RowerSample interval) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentStart(this, interval);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onLap(int count) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, count);
            }

            @Override
            public void onResult(SessionResult2 state) {
                Intrinsics.checkNotNullParameter(state, "result");
                ObservableEmitter<ExerciseResultContract.Result> resultEmitter = emitter;
                // The distance is built from the raw total travelled distance.
                Distance distance = state.getTotalTraveledDistance();
                // The elapsed time is rebuilt as a Duration from its getSeconds() value through
                // DurationExtensions.seconds.
                Duration duration = DurationExtensions.seconds(state.getTotalElapsedTime().getSeconds());
                Intrinsics.checkNotNullExpressionValue(duration, "result.totalElapsedTime.seconds.seconds");
                int strokeCount = state.getTotalStrokeCount();
                // Each onResult callback emits one Result, so several results in one session reach
                // the subscriber as several items.
                resultEmitter.onNext(new ExerciseResultContract.Result(distance, duration, strokeCount));
            }

            @Override
            public void onSpeed(double value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, value);
            }

            @Override
            public void onPower(double value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, value);
            }

            @Override
            public void onElapsedTime(DurationSource event) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, event);
            }

            @Override
            public void onPart(AbstractBase update) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, update);
            }
        });
        // The listener's Cancellable is tied to disposal, so a disposed subscriber no longer has a
        // listener in the session manager.
        emitter.setCancellable(() -> cancelListener(cancellable));
    }

    public static final void cancelListener(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$cancellable");
        cancellable.cancel();
    }

    @Override
    public Observable<ExerciseResultContract.Result> getResults() {
        ExerciseResultSource self = this;
        // Observable.create is lazy: no listener is added until someone subscribes, and each
        // subscriber gets its own.
        Observable results = Observable.create(emitter -> emitResults(self, emitter));
        Intrinsics.checkNotNullExpressionValue(results, "create { emitter ->\n    \u2026able.cancel() }\n        }");
        return results;
    }

}
