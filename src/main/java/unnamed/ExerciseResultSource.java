package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Publishes one result for each onResult callback of the session manager, for as long as the
 * subscriber stays subscribed.
 */
public final class ExerciseResultSource implements ExerciseResultContract {
    public final SessionManager sessionManager;

    public ExerciseResultSource(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }

    /**
     * Runs once per subscriber, and each subscriber gets its own listener.
     */
    public static final void emitResults(ExerciseResultSource self, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Cancellable cancellable = self.sessionManager.addListener(new SessionManager.SessionListener() {
            // Only onResult below emits anything. Every other callback keeps the interface
            // default.
            @Override
            public void onSegmentStart(IntervalProgress interval) {
                SessionManager.SessionListener.DefaultImpls.onSegmentStart(this, interval);
            }

            @Override
            public void onSegmentEnd(LapEvent lapEvent) {
                SessionManager.SessionListener.DefaultImpls.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onCountChanged(int count) {
                SessionManager.SessionListener.DefaultImpls.onCountChanged(this, count);
            }

            @Override
            public void onResult(SessionState state) {
                Intrinsics.checkNotNullParameter(state, "result");
                ObservableEmitter<ExerciseResultContract.Result> resultEmitter = emitter;
                // The distance is built from the raw total travelled distance through
                // DistanceUnits.fromValue.
                Distance distance = DistanceFactory.create(DistanceUnits.fromValue(state.getTotalTraveledDistance()));
                // Elapsed time is rebuilt from its seconds value; for example, 125 becomes 2 min 5
                // s.
                Duration duration = SecondsConversions.toDuration(state.getTotalElapsedTime().getSeconds());
                Intrinsics.checkNotNullExpressionValue(duration, "result.totalElapsedTime.seconds.seconds");
                int strokeCount = state.getTotalStrokeCount();
                resultEmitter.onNext(new ExerciseResultContract.Result(distance, duration, strokeCount));
            }

            @Override
            public void onPrimaryMetricChanged(double value) {
                SessionManager.SessionListener.DefaultImpls.onPrimaryMetricChanged(this, value);
            }

            @Override
            public void onSecondaryMetricChanged(double value) {
                SessionManager.SessionListener.DefaultImpls.onSecondaryMetricChanged(this, value);
            }

            @Override
            public void onSessionEvent(SessionEvent event) {
                SessionManager.SessionListener.DefaultImpls.onSessionEvent(this, event);
            }

            @Override
            public void onIntervalUpdate(IntervalUpdate update) {
                SessionManager.SessionListener.DefaultImpls.onIntervalUpdate(this, update);
            }
        });
        // Disposing cancels the registration, so the session manager stops calling this listener.
        emitter.setCancellable(() -> cancelListener(cancellable));
    }

    public static final void cancelListener(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$cancellable");
        cancellable.cancel();
    }

    @Override
    public Observable<ExerciseResultContract.Result> getResults() {
        ExerciseResultSource self = this;
        // Nothing is registered until subscribe is called, and each call to getResults returns a
        // new stream.
        Observable results = Observable.create(emitter -> emitResults(self, emitter));
        Intrinsics.checkNotNullExpressionValue(results, "create { emitter ->\n    \u2026able.cancel() }\n        }");
        return results;
    }

}
