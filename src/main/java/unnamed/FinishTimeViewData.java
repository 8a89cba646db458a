/*
 * Turns a stream of rower samples into a stream of projected finish times for display. Each sample
 * is unwrapped and passed to calculateDuration, and the result is wrapped in a DurationText. The
 * mapped stream starts with an empty DurationText, replays its latest item, and is shared among
 * subscribers. It is built lazily on the first getViewData call.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import arrow.core.Option;

public final class FinishTimeViewData implements ViewData {
    public final Observable<Option<RowerSample>> partProgress;
    public final Lazy viewData;

    public FinishTimeViewData(final Observable<Option<RowerSample>> partProgress) {
        Intrinsics.checkNotNullParameter(partProgress, "partProgress");
        this.partProgress = partProgress;
        // The chain is built lazily, so no subscription to partProgress happens until the view
        // data is first requested.
        this.viewData = LazyKt.lazy(new Function0<Observable<DurationText>>() {
            @Override
            public final Observable<DurationText> invoke() {
                Observable<Option<RowerSample>> progress = FinishTimeViewData.this.partProgress;
                final FinishTimeViewData provider = FinishTimeViewData.this;
                // Because of replay(1).refCount(), late subscribers get the latest value at once,
                // and the upstream stays connected only while someone is subscribed.
                return progress.map(new Function<Option<RowerSample>, DurationText>() {
                    @Override
                    public final DurationText apply(Option<RowerSample> part) {
                        return new DurationText(provider.calculateDuration(part.orNull()));
                    }
                }).startWith(new DurationText(null)).replay(1).refCount();
            }
        });
    }

    /**
     * Returns null for any sample that is not a DistanceProgress, or when paceFor yields no pace.
     */
    public final Duration calculateDuration(RowerSample rowingSample) {
        if (!(rowingSample instanceof DistanceProgress)) {
            return null;
        }
        DistanceProgress distanceProgress = (DistanceProgress) rowingSample;
        Pace pace = distanceProgress.getValue().paceFor(DurationConversions.toJavaDuration(distanceProgress.getSource()));
        if (pace == null) {
            return null;
        }
        Distance remaining = distanceProgress.getTargetDistance().minus(distanceProgress.getValue());
        // The source duration plus the time left at the current speed. For example, 500 m
        // remaining at 2.5 m/s gives 500 / 2.5 * 1000 = 200000 ms, added to the source duration.
        // The cast to long drops fractional milliseconds.
        return DurationConversions.toJavaDuration(distanceProgress.getSource()).plus(Duration.ofMillis((long) (remaining.getMeters() / pace.speedMetersPerSecond() * 1000)));
    }

    /**
     * Forces the lazy stream, so repeated calls return the same shared Observable.
     */
    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        Object value = this.viewData.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return (Observable) value;
    }
}
