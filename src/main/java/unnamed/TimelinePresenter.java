/*
 * Feeds timeline progress from a TimelineDataProvider into the bound view. onStart subscribes to
 * the chart series, which bind turns into pairs of progress and view. It observes them on the
 * Android main thread and adds the subscription to the presenter's composite disposable. bindView
 * pushes the split blocks to each view as it binds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Pair;

public final class TimelinePresenter extends BasePresenter<TimeLineViewCallbacks> {
    public final TimelineDataProvider dataProvider;

    public TimelinePresenter(TimelineDataProvider timeLineDataProvider) {
        super(null);
        Intrinsics.checkNotNullParameter(timeLineDataProvider, "timeLineDataProvider");
        this.dataProvider = timeLineDataProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        Disposable disposable = bind(this.dataProvider.getChartSeries())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> applyTimelineData(pair));
        Intrinsics.checkNotNullExpressionValue(disposable, "timeLineDataProvider.int…tus.second)\n            }");
        DisposableKt.plusAssign(disposables, disposable);
    }

    @Override
    public void bindView(TimeLineViewCallbacks v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.bindView(v);
        // Splits are sent on every bind, so a re-bound view gets its blocks again without waiting
        // for onStart.
        v.setBlocksForTimeLineView(this.dataProvider.getSplits());
    }

    public static final void applyTimelineData(Pair<? extends Pair<? extends SegmentId, Double>, ? extends TimeLineViewCallbacks> pair2) {
        Pair<? extends SegmentId, Double> progress = pair2.component1();
        TimeLineViewCallbacks callbacks = (TimeLineViewCallbacks) pair2.component2();
        // The view half of the pair may be null, and the progress value is then dropped without
        // error.
        if (callbacks != null) {
            callbacks.updateProgress(progress.getFirst(), ((Number) progress.getSecond()).doubleValue());
        }
    }
}
