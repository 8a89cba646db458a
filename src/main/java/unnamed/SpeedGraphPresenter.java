/*
 * Subscriptions made in onStart go into the presenter's CompositeDisposable and onStop clears it,
 * so each start resubscribes. Handlers receive each value paired with the current view, which may
 * be null. Progress is a linear fraction in seconds per 500 m, and ticks step 15 seconds from the
 * minimum.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.sequences.SequencesKt;
import io.reactivex.rxkotlin.ObservablesKt;

/**
 * Drives a MovingGraphViewContract from two provider streams: the current pace with its range moves the
 * progress, and the range alone rebuilds the tick marks.
 */
public final class SpeedGraphPresenter extends BasePresenter<MovingGraphViewContract> {

    public final SpeedGraphProvider speedGraphProvider;

    public SpeedGraphPresenter(SpeedGraphProvider provider) {
        super(null);
        Intrinsics.checkNotNullParameter(provider, "speedGraphProvider");
        this.speedGraphProvider = provider;
    }

    /**
     * update carries the (pace, range) pair first and the view second; with no view the value is
     * simply dropped.
     */
    public static final void updateProgress(SpeedGraphPresenter presenter, Pair update) {
        Pair values = (Pair) update.getFirst();
        MovingGraphViewContract view = (MovingGraphViewContract) update.getSecond();
        if (view != null) {
            view.setProgress(presenter.fraction((Pace) values.getFirst(), ((SpeedGraphProvider.Range) values.getSecond()).getMinSpeed(), ((SpeedGraphProvider.Range) values.getSecond()).getMaxSpeed()));
        }
    }

    public static final void updateTickMarks(SpeedGraphPresenter presenter, Pair update) {
        SpeedGraphProvider.Range range = (SpeedGraphProvider.Range) update.getFirst();
        MovingGraphViewContract view = (MovingGraphViewContract) update.getSecond();
        if (view != null) {
            // Passes raw seconds per 500 m, so tick spacing and labels are computed in that unit.
            view.setItems(presenter.buildSpeedPoints(range.getMinSpeed().getSecondsPer500m(), range.getMaxSpeed().getSecondsPer500m()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable presenterDisposable = getDisposables();
        // withLatestFrom emits only when speedStream emits and range has emitted at least once; a
        // new range alone does not move the progress.
        Observable<Pair<Pace, SpeedGraphProvider.Range>> observable = ObservablesKt.withLatestFrom(this.speedGraphProvider.speedStream(), this.speedGraphProvider.range()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "speedGraphProvider.speed\u2026dSchedulers.mainThread())");
        Disposable disposable = bind(observable).subscribe(update -> updateProgress(this, update));
        Intrinsics.checkNotNullExpressionValue(disposable, "speedGraphProvider.speed\u2026.maxSpeed))\n            }");
        DisposableKt.plusAssign(presenterDisposable, disposable);
        CompositeDisposable presenterDisposable2 = getDisposables();
        Observable<SpeedGraphProvider.Range> observable2 = this.speedGraphProvider.range().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable2, "speedGraphProvider.speed\u2026dSchedulers.mainThread())");
        Disposable disposable2 = bind(observable2).subscribe(update -> updateTickMarks(this, update));
        Intrinsics.checkNotNullExpressionValue(disposable2, "speedGraphProvider.speed\u2026500Meters))\n            }");
        DisposableKt.plusAssign(presenterDisposable2, disposable2);
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes both subscriptions but leaves the container usable, which the next
        // onStart relies on.
        getDisposables().clear();
    }

    // Position of value between min and max, as a fraction of the range.
    public final float fraction(Pace value, Pace min, Pace max) {
        // E.g. min 120, max 180 and value 150 seconds give 0.5; values outside the range give
        // results below 0 or above 1.
        return (float) ((value.getSecondsPer500m() - min.getSecondsPer500m()) / (max.getSecondsPer500m() - min.getSecondsPer500m()));
    }

    // Tick marks generated from minSpeed upwards, taken while they stay inside the range.
    public final List<TickMark> buildSpeedPoints(double minSpeed, double maxSpeed) {
        // Indices 1, 2, 3, ... become ticks at min + 15 i and stop at the first position outside
        // 0..1. E.g. min 100, max 160: positions 0.25, 0.5, 0.75 and 1.0, then 1.25 ends it.
        List<TickMark> filtered = SequencesKt.toList(SequencesKt.takeWhile(SequencesKt.map(SequencesKt.generateSequence(1, IndexIncrementer.INSTANCE), new SpeedPointFactory(minSpeed, maxSpeed)), InRangePredicate.INSTANCE));
        // Removes the first element equal to the last tick, normally that tick itself, leaving
        // 0.25 to 0.75 in the example; with max - min under 15 the list is empty and last() throws
        // NoSuchElementException.
        return CollectionsKt.minus(filtered, CollectionsKt.last(filtered));
    }
}
