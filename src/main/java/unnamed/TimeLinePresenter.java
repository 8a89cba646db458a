package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Sets the time-line position on the bound view when the position stream emits. The block list is
 * set once, in bind.
 */
public final class TimeLinePresenter extends BasePresenter<TimeLineView> {

    /**
     * Unpacks a nested pair: the first part holds the segment id and its offset, the second the
     * view. When the view is null this does nothing. Any Number offset is widened to double.
     */
    public static final void bindBlocks(Pair pair) {
        Pair position = (Pair) pair.component1();
        TimeLineView view = (TimeLineView) pair.component2();
        if (view != null) {
            view.setTimeLinePosition((SegmentId) position.getFirst(), ((Number) position.getSecond()).doubleValue());
        }
    }

    public final WorkoutDataSource2 timeLineDataProvider;

    public TimeLinePresenter(WorkoutDataSource2 timeLineDataProvider) {
        super(null);
        Intrinsics.checkNotNullParameter(timeLineDataProvider, "timeLineDataProvider");
        this.timeLineDataProvider = timeLineDataProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One subscription is made per onCreate and kept in getDisposables(). Each emission goes
        // to bindBlocks.
        Disposable disposables = bind(timeLineDataProvider.getChartSeries()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(nextView -> TimeLinePresenter.bindBlocks(nextView));
        Intrinsics.checkNotNullExpressionValue(disposables, "timeLineDataProvider.int\u2026tus.second)\n            }");
        DisposableKt.plusAssign(getDisposables(), disposables);
    }

    @Override
    public void bindView(TimeLineView v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.bindView(v);

        // Blocks are set once per bind from getBlocks(). Later position changes come only through
        // the stream started in onCreate.
        v.setBlocksForTimeLineView(this.timeLineDataProvider.getSplits());
    }
}
