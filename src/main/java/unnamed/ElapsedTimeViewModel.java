package unnamed;

import j$.time.Duration;

public final class ElapsedTimeViewModel implements ViewData {
    public final Observable2<Duration> elapsedTime;
    public final ValueHolder2 viewData;

    public ElapsedTimeViewModel(Observable2<Duration> elapsedTime) {
        Intrinsics.g(elapsedTime, "elapsedTime");
        this.elapsedTime = elapsedTime;
        final class ViewDataFactory extends Lambda<Observable2<ElapsedViewData>> implements Function0<Observable2<ElapsedViewData>> {
            public ViewDataFactory() {
                super(0);
            }

            public static final ElapsedViewData invoke$toViewData(Duration it) {
                Intrinsics.g(it, "it");
                return new ElapsedViewData(it);
            }

            @Override
            public final Observable2<ElapsedViewData> invoke() {
                // replay(1).refCount() lets subscribers share one upstream subscription. A late
                // subscriber receives the latest value at once. Upstream is released when the last
                // subscriber leaves.
                return ElapsedTimeViewModel.this.elapsedTime.map(duration -> invoke$toViewData(duration)).replay(1).refCount();
            }
        }
        this.viewData = LazyKt.a(new ViewDataFactory());
    }

    @Override
    public Observable2<? extends ViewType> getViewData() {
        // The held value is cast to Observable2. It must be the stream built by ViewDataFactory.
        Object value = this.viewData.getValue();
        Intrinsics.f(value, "<get-viewData>(...)");
        return (Observable2) value;
    }
}
