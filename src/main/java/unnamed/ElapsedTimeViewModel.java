/*
 * Turns a stream of elapsed Durations into DurationMessage view data. The mapped observable is
 * built lazily on the first getViewData call and is shared among all subscribers.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class ElapsedTimeViewModel implements ViewData {
    public final Observable<Duration> elapsedTime;
    public final Lazy viewData;

    public ElapsedTimeViewModel(Observable<Duration> elapsedTime) {
        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
        this.elapsedTime = elapsedTime;
        final class ViewDataFactory extends Lambda<Observable<DurationMessage>> implements Function0<Observable<DurationMessage>> {
            public ViewDataFactory() {
                super(0);
            }

            public static final DurationMessage invoke$toViewData(Duration it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new DurationMessage(it);
            }

            @Override
            public final Observable<DurationMessage> invoke() {
                // replay(1).refCount() keeps one upstream subscription while anyone listens and
                // hands the latest message to late subscribers. When the last subscriber leaves,
                // the upstream is disposed, and a new subscriber starts it again.
                return ElapsedTimeViewModel.this.elapsedTime.map(duration -> invoke$toViewData(duration)).replay(1).refCount();
            }
        }
        this.viewData = LazyKt.lazy(new ViewDataFactory());
    }

    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        // Lazy keeps returning the same instance, so every caller gets the shared observable.
        Object value = this.viewData.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return (Observable) value;
    }
}
