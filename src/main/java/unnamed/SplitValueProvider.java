package unnamed;

import arrow.core.Option;
import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The 500 m split shown in a session's data field: the latest pace, or a blank label until the
 * first one arrives and while none is known. One shared subscription replays the latest label.
 */
public final class SplitValueProvider implements ViewData {

    public final Observable<Option<Pace>> speed;

    public final Lazy<Observable<SplitTimeLabel>> viewDataLazy;

    public SplitValueProvider(final Observable<Option<Pace>> speed) {
        this.speed = speed;
        this.viewDataLazy = LazyKt.lazy(() ->
                this.speed.map(pace -> new SplitTimeLabel(pace.orNull()))
                        .startWith(new SplitTimeLabel(null))
                        .replay(1)
                        .refCount()
        );
    }

    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        return viewDataLazy.getValue();
    }
}
