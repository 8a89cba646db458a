package unnamed;

import j$.time.Duration;

public final class TimeLeftViewDataSource implements ViewData {
    public final Observable2<Duration> timeLeft;
    public final ValueHolder2 viewDataLazy;

    public TimeLeftViewDataSource(Observable2<Duration> timeLeft) {
        Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
        this.timeLeft = timeLeft;
        // Lazy, so the mapped stream is built on the first getViewData call and the same one is
        // returned afterwards.
        this.viewDataLazy = LazyKt.lazy(new ViewDataSupplier());
    }

    public static final TimeLeftViewData toViewData(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "it");
        return new TimeLeftViewData(duration);
    }

    public static final Observable2 getTimeLeft(TimeLeftViewDataSource timeLeftViewDataSource) {
        return timeLeftViewDataSource.timeLeft;
    }

    @Override
    public Observable2<? extends LabelProvider> getViewData() {
        Object value = this.viewDataLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return (Observable2) value;
    }

    public final class ViewDataSupplier extends Lambda<Observable2<TimeLeftViewData>> implements Function0<Observable2<TimeLeftViewData>> {
        public ViewDataSupplier() {
            super(0);
        }

        @Override
        public final Observable2<TimeLeftViewData> invoke() {
            // Subscribers share one mapping of timeLeft, and late ones get the latest value. The
            // upstream is released when the last subscriber leaves.
            return TimeLeftViewDataSource.getTimeLeft(TimeLeftViewDataSource.this).map(duration -> toViewData((Duration) duration)).replay(1).refCount();
        }
    }
}
