/*
 * Presenter that streams positions from a PositionSource to its PointSink view. On start it moves
 * the position stream to the Android main thread, binds it and subscribes, so each emitted pair
 * draws one point. The subscription joins the presenter's composite disposables so it is released
 * together with them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import kotlin.Pair;

public final class GraphPointPresenter extends BasePresenter<PointSink> {
    public final PositionSource graphProvider;

    public GraphPointPresenter(PositionSource graphProvider) {
        super(null);
        Intrinsics.checkNotNullParameter(graphProvider, "graphProvider");
        this.graphProvider = graphProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable subscriptions = getDisposables();
        Observable<PositionSource.Position> points = graphProvider.observePosition().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(points, "graphProvider.graphPoint\u2026dSchedulers.mainThread())");
        // Each item coming out of bind is handled as a Pair of the position and the current view.
        Disposable subscription = bind(points).subscribe(pair -> showGraphPoint(pair));
        Intrinsics.checkNotNullExpressionValue(subscription, "graphProvider.graphPoint\u2026x, point.y)\n            }");
        DisposableKt.plusAssign(subscriptions, subscription);
    }

    /**
     * The view half of the pair may be null, in which case the point is dropped rather than kept
     * for later.
     */
    public static final void showGraphPoint(Pair pair) {
        PositionSource.Position point = (PositionSource.Position) pair.getFirst();
        PointSink view = (PointSink) pair.getSecond();
        if (view != null) {
            view.addPoint(point.getX(), point.getY());
        }
    }
}
