/*
 * Turns two Duration streams, time elapsed and time left, into the TimerSource outputs: a progress
 * percentage and both durations wrapped as DurationValue. Each output observable is built on the
 * first call to its getter through a Kotlin Lazy and reused after that. The inner suppliers read
 * the outer streams through the static elapsedTimeOf and timeLeftOf accessors.
 */
package unnamed;

import java.time.Duration;

import pelsanor.connect.timerview.TimerViewContract;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import kotlin.LazyKt;

public final class TimerProgressModel implements TimerSource {
    public final Observable<Duration> elapsedTime;
    public final Observable<Duration> timeLeft;
    /**
     * Fixed at Stop, so getCurrentDistance always returns Stop.
     */
    public final TimerViewContract.PrimaryButtonAction state = TimerViewContract.PrimaryButtonAction.Stop;

    /**
     * Each Lazy holds an untyped Observable, so the getters cast on access.
     */
    public final Lazy progress;
    public final Lazy valueRemaining;
    public final Lazy valuePassed;

    public TimerProgressModel(
            Observable<Duration> elapsedTime,
            Observable<Duration> timeLeft
    ) {
        this.elapsedTime = elapsedTime;
        this.timeLeft = timeLeft;
        // LazyKt.lazy with one argument is synchronized, so concurrent first calls still build
        // each observable only once.
        progress = LazyKt.lazy(new ProgressSupplier());
        valueRemaining = LazyKt.lazy(new RemainingSupplier());
        valuePassed = LazyKt.lazy(new PassedSupplier());
    }

    @Override
    public Observable<Integer> getProgress() {
        return (Observable<Integer>) this.progress.getValue();
    }

    @Override
    public Observable<TimerSource.TimerValue> getValuePassed() {
        return (Observable<TimerSource.TimerValue>) this.valuePassed.getValue();
    }

    @Override
    public Observable<TimerSource.TimerValue> getValueRemaining() {
        return (Observable<TimerSource.TimerValue>) this.valueRemaining.getValue();
    }

    @Override
    public TimerViewContract.PrimaryButtonAction getCurrentDistance() {
        return this.state;
    }

    public static final Observable elapsedTimeOf(TimerProgressModel model) {
        return model.elapsedTime;
    }

    public static final Observable timeLeftOf(TimerProgressModel model) {
        return model.timeLeft;
    }

    private final class PassedSupplier extends Lambda<Observable<TimerSource.TimerValue>> implements Function0<Observable<TimerSource.TimerValue>> {
        PassedSupplier() {
            super(0);
        }

        @Override
        public final Observable<TimerSource.TimerValue> invoke() {
            // Emits one DurationValue per elapsed Duration; errors and completion pass through map
            // unchanged.
            return TimerProgressModel.elapsedTimeOf(TimerProgressModel.this)
                    .map(duration -> new TimerSource.TimerValue.DurationValue((Duration) duration));
        }
    }

    private final class RemainingSupplier extends Lambda<Observable<TimerSource.TimerValue>> implements Function0<Observable<TimerSource.TimerValue>> {
        RemainingSupplier() {
            super(0);
        }

        @Override
        public final Observable<TimerSource.TimerValue> invoke() {
            return TimerProgressModel.timeLeftOf(TimerProgressModel.this)
                    .map(duration -> new TimerSource.TimerValue.DurationValue((Duration) duration));
        }
    }

    private final class ProgressSupplier extends Lambda<Observable<Integer>> implements Function0<Observable<Integer>> {
        ProgressSupplier() {
            super(0);
        }

        @Override
        public final Observable<Integer> invoke() {
            // Percentage of the total time (left + elapsed) that has elapsed.
            return Observables.INSTANCE.combineLatest(TimerProgressModel.timeLeftOf(TimerProgressModel.this), TimerProgressModel.elapsedTimeOf(TimerProgressModel.this)).map(pair -> {
                // The pair holds time left first and elapsed second, matching the combineLatest
                // arguments. combineLatest emits only after both streams have emitted, then on
                // each emission from either.
                Duration left = (Duration) ((kotlin.Pair<?, ?>) pair).getFirst();
                Duration elapsed = (Duration) ((kotlin.Pair<?, ?>) pair).getSecond();
                // The ratio is scaled to a percentage and rounded to the nearest whole number.
                return kotlin.math.MathKt.roundToInt(DurationKt.toSecondsValue(elapsed) / (DurationKt.toSecondsValue(left) + DurationKt.toSecondsValue(elapsed)) * 100);
            });
        }
    }
}
