/*
 * Exposes an elapsed-time stream as a timer source that reports only time passed. Each Duration
 * from the input is wrapped as a duration value; the progress and remaining streams are empty, and
 * the primary button action is fixed at Pause from construction.
 */
package unnamed;

import java.time.Duration;

import pelsanor.connect.timerview.TimerViewContract;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class TimerPresenter implements TimerSource {
    public final Observable<Duration> elapsedTime;

    public final TimerViewContract.PrimaryButtonAction state;

    public TimerPresenter(Observable<Duration> elapsedTime) {
        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
        this.elapsedTime = elapsedTime;

        this.state = TimerViewContract.PrimaryButtonAction.Pause;
    }

    @Override
    public Observable<Integer> getProgress() {
        // Completes at once without emitting, so subscribers see no progress.
        Observable<Integer> observable = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observable, "empty()");
        return observable;
    }

    @Override
    public Observable<TimerSource.TimerValue> getValuePassed() {
        // Emits one timer value per elapsed-time emission, in the same order and on the same
        // thread as the input.
        Observable<TimerSource.TimerValue> observable = this.elapsedTime.map(duration -> toTimerValue(duration));
        Intrinsics.checkNotNullExpressionValue(observable, "elapsedTime.map {\n      …rationValue(it)\n        }");
        return observable;
    }

    @Override
    public Observable<TimerSource.TimerValue> getValueRemaining() {
        Observable<TimerSource.TimerValue> observable = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observable, "empty()");
        return observable;
    }

    @Override
    public TimerViewContract.PrimaryButtonAction getCurrentDistance() {
        // Always Pause, since the field is set once in the constructor.
        return this.state;
    }

    public static final TimerSource.TimerValue toTimerValue(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "");
        return new TimerSource.TimerValue.DurationValue(duration);
    }
}
