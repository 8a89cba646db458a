package unnamed;

/**
 * Sets the time-line position on the bound view when the position stream emits. The block list is
 * set once, in bind.
 */
public final class TimeLinePresenter extends BasePresenter<TimeLineView> {

    /**
     * Unpacks a nested pair: the first part holds the segment id and its offset, the second the
     * view. When the view is null this does nothing. Any Number offset is widened to double.
     */
    public static final void bindBlocks(u74 pair) {
        u74 position = (u74) pair.a();
        TimeLineView view = (TimeLineView) pair.b();
        if (view != null) {
            view.setTimeLinePosition((SegmentId) position.c(), ((Number) position.d()).doubleValue());
        }
    }

    public final TimeLineDataProvider timeLineDataProvider;

    public TimeLinePresenter(TimeLineDataProvider timeLineDataProvider) {
        super(null);
        yz2.g(timeLineDataProvider, "timeLineDataProvider");
        this.timeLineDataProvider = timeLineDataProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One subscription is made per onCreate and kept in getDisposables(). Each emission goes
        // to bindBlocks.
        db1 disposables = subscribeOnIo(timeLineDataProvider.observePositions()).p0(MainScheduler.mainThread())
                .G0(nextView -> TimeLinePresenter.bindBlocks(nextView));
        yz2.f(disposables, "timeLineDataProvider.int\u2026tus.second)\n            }");
        DisposableExtensions.plusAssign(getDisposables(), disposables);
    }

    @Override
    public void bind(TimeLineView v) {
        yz2.g(v, "v");
        super.bind(v);

        // Blocks are set once per bind from getBlocks(). Later position changes come only through
        // the stream started in onCreate.
        v.setBlocksForTimeLineView(this.timeLineDataProvider.getBlocks());
    }
}
