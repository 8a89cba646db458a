package unnamed;

public final class GraphPointPresenter extends BasePresenter<GraphPointView> {
    public final PositionSource graphProvider;

    public GraphPointPresenter(PositionSource graphProvider) {
        super(null);
        Intrinsics.g(graphProvider, "graphProvider");
        this.graphProvider = graphProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable subscriptions = getDisposables();
        // Points are delivered on the Android main thread so the view is updated there.
        Observable<PositionSource.Position> points = graphProvider.getGraphPoints().p0(AndroidSchedulers.mainThread());
        Intrinsics.f(points, "graphProvider.graphPoint\u2026dSchedulers.mainThread())");
        Disposable subscription = withView(points).G0(pair -> showGraphPoint(pair));
        Intrinsics.f(subscription, "graphProvider.graphPoint\u2026x, point.y)\n            }");
        // The subscription is kept in the composite from getDisposables rather than in a field
        // here.
        DisposableExtensions.plusAssign(subscriptions, subscription);
    }

    public static final void showGraphPoint(Pair pair) {
        PositionSource.Position point = (PositionSource.Position) pair.a();
        GraphPointView view = (GraphPointView) pair.b();
        // The view can be absent. Points arriving then are dropped, not queued.
        if (view != null) {
            view.showPoint(point.getX(), point.getY());
        }
    }
}
