package unnamed;

import j$.time.Duration;

import pelsanor.connect.timerview.TimerViewContract;

public final class TimerPresenter implements TimerSource {
    public final Observable2<Duration> elapsedTime;

    public final TimerViewContract.PrimaryButtonAction state;

    public TimerPresenter(Observable2<Duration> elapsedTime) {
        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
        this.elapsedTime = elapsedTime;

        this.state = TimerViewContract.PrimaryButtonAction.Pause;
    }

    @Override
    public Observable2<Integer> getElapsedSeconds() {
        Observable2<Integer> observable = Observable2.empty();
        Intrinsics.checkNotNullExpressionValue(observable, "empty()");
        return observable;
    }

    @Override
    public Observable2<TimerSource.TimerValue> getDurationValues() {
        Observable2<TimerSource.TimerValue> observable = this.elapsedTime.map(duration -> toTimerValue(duration));
        Intrinsics.checkNotNullExpressionValue(observable, "elapsedTime.map {\n      …rationValue(it)\n        }");
        return observable;
    }

    @Override
    public Observable2<TimerSource.TimerValue> getDistanceValues() {
        Observable2<TimerSource.TimerValue> observable = Observable2.empty();
        Intrinsics.checkNotNullExpressionValue(observable, "empty()");
        return observable;
    }

    @Override
    public TimerViewContract.PrimaryButtonAction getCurrentDistance() {
        return this.state;
    }

    public static final TimerSource.TimerValue toTimerValue(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "");
        return new TimerSource.TimerValue.DurationValue(duration);
    }
}
