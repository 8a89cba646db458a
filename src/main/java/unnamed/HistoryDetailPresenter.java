/*
 * Drives a workout-history graph screen by feeding it graph data and filter state. When started,
 * the presenter merges three profile streams and the history-details stream into one combined
 * stream. Each combined item becomes a list of graph series plus the details result, and is
 * delivered on the Android main thread. A second subscription forwards the view's filter clicks
 * back to the view as the selected filter. Both subscriptions are added to the presenter's
 * disposables, and every view call is skipped when the paired view is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import pelsanor.connect.historydetail.navigation.HistoryDetails;
import pelsanor.connect.historydetail.navigation.graph.HistoryGraphType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.functions.Function4;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import arrow.core.Option;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class HistoryDetailPresenter extends BasePresenter<GraphsViewContract> {
    public final ProfileSource detailGraphProvider;
    /**
     * Besides its profile stream, this provider supplies the bucket size passed to the view with
     * each graph update.
     */
    public final GraphBuilder heartRateGraphProvider;
    public final StrokeGraphProvider powerHeartRateGraphProvider;
    public final Observable<Result4<HistoryDetails>> historyDetails;

    /**
     * Stateless singleton function that picks the filter-click stream out of whichever view is
     * available. The arity 1 passed to the Lambda base matches its single view argument.
     */
    public static final class FilterClicksSelector extends Lambda<Observable<HistoryGraphType>> implements Function1<GraphsViewContract, Observable<HistoryGraphType>> {
        public static final FilterClicksSelector FILTER_CLICKS = new FilterClicksSelector();

        public FilterClicksSelector() {
            super(1);
        }

        @Override
        public final Observable<HistoryGraphType> invoke(GraphsViewContract view) {
            Intrinsics.checkNotNullParameter(view, "it");
            return view.getFilterClicks();
        }
    }

    /**
     * Joins one emission of each of the four sources into a pair of (series list, details result).
     * The first three values are cast to Option and passed to the shared series factory. The
     * fourth value is passed through unchanged. A null value fails the parameter check before any
     * cast.
     */
    public static final class HistoryCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
        @Override
        public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
            Intrinsics.checkParameterIsNotNull(t1, "t1");
            Intrinsics.checkParameterIsNotNull(t2, "t2");
            Intrinsics.checkParameterIsNotNull(t3, "t3");
            Intrinsics.checkParameterIsNotNull(t4, "t4");
            return (R) TuplesKt.to(GraphSeriesFactory.INSTANCE.createSeries((Option) t1, (Option) t2, (Option) t3), (Result4<? extends HistoryDetails>) t4);
        }
    }

    public HistoryDetailPresenter(ProfileSource detailGraphProvider, GraphBuilder heartRateGraphProvider, StrokeGraphProvider powerHeartRateGraphProvider, Observable<Result4<HistoryDetails>> historyDetails) {
        super(null);
        Intrinsics.checkNotNullParameter(detailGraphProvider, "detailGraphProvider");
        Intrinsics.checkNotNullParameter(heartRateGraphProvider, "heartRateGraphProvider");
        Intrinsics.checkNotNullParameter(powerHeartRateGraphProvider, "powerHeartRateGraphProvider");
        Intrinsics.checkNotNullParameter(historyDetails, "historyDetails");
        this.detailGraphProvider = detailGraphProvider;
        this.heartRateGraphProvider = heartRateGraphProvider;
        this.powerHeartRateGraphProvider = powerHeartRateGraphProvider;
        this.historyDetails = historyDetails;
    }

    // pair holds ((graphs, history details), view)
    public static final void onGraphsLoaded(HistoryDetailPresenter presenter, Pair pair) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Pair graphsAndDetails = (Pair) pair.component1();
        GraphsViewContract view = (GraphsViewContract) pair.component2();
        // A failed details result gives null zones, so the graph data is still shown, just without
        // zone information.
        HeartRateZones zones = presenter.toFilterSummary((Result4) graphsAndDetails.getSecond());
        if (view != null) {
            view.setGraphData((List) graphsAndDetails.getFirst(), zones, presenter.heartRateGraphProvider.getBucketSize());
        }
        Iterable graphs = (Iterable) graphsAndDetails.getFirst();
        // The list is presized to the graph count when graphs is a collection, and otherwise to
        // 10.
        ArrayList filters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(graphs, 10));
        // The active filters are the type of each graph in order, so three graphs produce three
        // filters even if two share a type.
        for (GraphsViewContract.GraphViewModel item : (Iterable<GraphsViewContract.GraphViewModel>) graphs) {
            filters.add(item.getType());
        }
        if (view != null) {
            view.setActiveFilters(filters);
        }
    }

    // pair holds (clicked filter, view)
    public static final void onFilterClicked(Pair pair) {
        HistoryGraphType filter = (HistoryGraphType) pair.component1();
        GraphsViewContract view = (GraphsViewContract) pair.component2();
        if (view != null) {
            // The null check on the filter only runs when a view is present, so a null filter with
            // no view passes silently.
            Intrinsics.checkNotNullExpressionValue(filter, "filter");
            view.setFilter(filter);
        }
    }

    /**
     * Maps the details result to its workout zones. A failure gives null, and any other Result4
     * subtype, or a null result, throws NoWhenBranchMatchedException.
     */
    public final HeartRateZones toFilterSummary(Result4<HistoryDetails> result) {
        HeartRateZones workoutZones;
        if (result instanceof Result4.Failure) {
            workoutZones = null;
        } else if (result instanceof Result4.Success) {
            workoutZones = ((HistoryDetails) ((Result4.Success) result).getValue()).getWorkoutZones();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return workoutZones;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        Observables observables = Observables.INSTANCE;
        // combineLatest emits nothing until all four sources have emitted once. After that, any
        // new value from one source re-emits using the latest values of the other three.
        Observable combined = Observable.combineLatest(this.detailGraphProvider.observeProfiles(), this.heartRateGraphProvider.observeProfiles(), this.powerHeartRateGraphProvider.observeProfiles(), this.historyDetails, new HistoryCombiner<>());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest…nction(t1, t2, t3, t4) })");
        // The view is only touched in onGraphsLoaded, so emissions are switched to the main thread
        // before that point.
        Observable combinedOnMainThread = combined.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(combinedOnMainThread, "Observables.combineLates…dSchedulers.mainThread())");
        HistoryDetailPresenter presenter = this;
        Disposable subscribe = bind(combinedOnMainThread).subscribe(pair -> onGraphsLoaded(presenter, (Pair) pair));
        Intrinsics.checkNotNullExpressionValue(subscribe, "Observables.combineLates…iveFilters)\n            }");
        DisposableKt.plusAssign(disposables, subscribe);
        CompositeDisposable filterDisposables = getDisposables();
        // Filter clicks are read from the view through the selector rather than subscribed
        // directly, so the stream follows the view as it becomes available.
        Observable observableFilter = whenAvailable(getView(), HistoryDetailPresenter.FilterClicksSelector.FILTER_CLICKS).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observableFilter, "view.whenAvailable { it.…dSchedulers.mainThread())");
        Disposable filterSubscription = bind(observableFilter).subscribe(pair -> onFilterClicked((Pair) pair));
        Intrinsics.checkNotNullExpressionValue(filterSubscription, "view.whenAvailable { it.…ter(filter)\n            }");
        DisposableKt.plusAssign(filterDisposables, filterSubscription);
    }
}
