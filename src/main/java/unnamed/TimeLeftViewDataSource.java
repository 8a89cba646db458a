/*
 * Turns a stream of remaining durations into view data by wrapping each Duration in a
 * DurationMessage. The mapped stream is built once, on the first getViewData call, through a
 * Kotlin lazy. Every later call returns that same shared stream.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class TimeLeftViewDataSource implements ViewData {
    public final Observable<Duration> timeLeft;
    public final Lazy viewDataLazy;

    public TimeLeftViewDataSource(Observable<Duration> timeLeft) {
        Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
        this.timeLeft = timeLeft;
        // Kotlin's default lazy is synchronized, so concurrent first calls still build a single
        // stream.
        this.viewDataLazy = LazyKt.lazy(new ViewDataSupplier());
    }

    public static final DurationMessage toViewData(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "it");
        return new DurationMessage(duration);
    }

    public static final Observable getTimeLeft(TimeLeftViewDataSource timeLeftViewDataSource) {
        return timeLeftViewDataSource.timeLeft;
    }

    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        Object value = this.viewDataLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return (Observable) value;
    }

    public final class ViewDataSupplier extends Lambda<Observable<DurationMessage>> implements Function0<Observable<DurationMessage>> {
        public ViewDataSupplier() {
            super(0);
        }

        @Override
        public final Observable<DurationMessage> invoke() {
            // replay(1).refCount() lets every subscriber share one subscription to timeLeft. Late
            // subscribers get the latest message as long as any subscriber remains.
            return TimeLeftViewDataSource.getTimeLeft(TimeLeftViewDataSource.this).map(duration -> toViewData((Duration) duration)).replay(1).refCount();
        }
    }
}
