/*
 * Presents the rowing dashboard. On start it subscribes to the view's refresh, start-rowing and
 * add-workout click streams, and to the provider's dashboard data and load state. Clicks go to the
 * refresher or to the listener. Data and state are moved to the Android main thread, paired with
 * the view by bind, and written to the view. Each subscription is collected in the presenter's
 * CompositeDisposable.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;

public final class DashboardPresenter extends BasePresenter<WorkoutContract> {
    public final DashboardDataProvider dashboardDataProvider;
    public final DashboardDataRefresher dashboardDataRefresher;
    public final DashboardListener listener;

    /**
     * Callbacks for navigation the presenter does not perform itself; it calls them once for each
     * emission of the matching view click stream.
     */
    public interface DashboardListener {
        void onAddWorkoutClicked();

        void onStartRowingClicked();
    }

    public DashboardPresenter(DashboardDataProvider dashboardDataProvider, DashboardDataRefresher dashboardDataRefresher, DashboardListener dashboardListener) {
        super(null);
        Intrinsics.checkNotNullParameter(dashboardDataProvider, "dashboardDataProvider");
        Intrinsics.checkNotNullParameter(dashboardDataRefresher, "dashboardDataRefresher");
        Intrinsics.checkNotNullParameter(dashboardListener, "listener");
        this.dashboardDataProvider = dashboardDataProvider;
        this.dashboardDataRefresher = dashboardDataRefresher;
        this.listener = dashboardListener;
    }

    /**
     * Receives a (status, view) pair from bind; when the view element is null, the status is
     * dropped.
     */
    public static final void applyLoadingStatus(Pair pair) {
        LoadState status = (LoadState) pair.getFirst();
        WorkoutContract view = (WorkoutContract) pair.getSecond();
        if (view != null) {
            view.setLoadingStatus(status);
        }
    }

    /**
     * Static helpers that take the presenter as this$0, so the lambdas in onStart can delegate to
     * them. Each ignores the Unit click payload.
     */
    public static final void onRefresh(DashboardPresenter this$0, Unit unit) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dashboardDataRefresher.refresh();
    }

    public static final void onStartRowingClick(DashboardPresenter this$0, Unit unit) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onStartRowingClicked();
    }

    public static final void onAddWorkoutClick(DashboardPresenter this$0, Unit unit) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onAddWorkoutClicked();
    }

    /**
     * Writes the fields of one DashboardData to the view. A null view element skips every call, so
     * nothing is shown until a view is present.
     */
    public static final void applyDashboardData(Pair pair) {
        DashboardData data = (DashboardData) pair.getFirst();
        WorkoutContract view = (WorkoutContract) pair.getSecond();
        if (view != null) {
            view.showDistance(data.getTodayDistance());
        }
        if (view != null) {
            view.showElapsedTime(data.getTodayTime());
        }
        if (view != null) {
            view.showCalories(data.getTotalDistance());
        }
        if (view != null) {
            view.showTotalTime(data.getTotalTime());
        }
        if (view != null) {
            view.showGraph(data.getHistoryGraph());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        DashboardPresenter presenter = this;
        // RefreshesSelector picks the view's refresh stream, and each emission calls the
        // refresher's refresh().
        Disposable subscribe = whenAvailable(getView(), RefreshesSelector.INSTANCE).subscribe(unit -> onRefresh(presenter, unit));
        // Each of these checks asserts that subscribe returned a non-null Disposable before it is
        // added to the composite.
        Intrinsics.checkNotNullExpressionValue(subscribe, "view.whenAvailable { it.\u2026DataRefresher.refresh() }");
        DisposableKt.plusAssign(disposables, subscribe);
        CompositeDisposable disposables2 = getDisposables();
        Disposable subscribe2 = whenAvailable(getView(), StartRowingClicksSelector.INSTANCE).subscribe(unit -> onStartRowingClick(presenter, unit));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "view.whenAvailable { it.\u2026.onStartRowingClicked() }");
        DisposableKt.plusAssign(disposables2, subscribe2);
        CompositeDisposable disposables3 = getDisposables();
        Disposable subscribe3 = whenAvailable(getView(), AddWorkoutClicksSelector.INSTANCE).subscribe(unit -> onAddWorkoutClick(presenter, unit));
        Intrinsics.checkNotNullExpressionValue(subscribe3, "view.whenAvailable { it.\u2026allyAddWorkoutClicked() }");
        DisposableKt.plusAssign(disposables3, subscribe3);
        CompositeDisposable disposables4 = getDisposables();
        // observeOn delivers values on the Android main thread before they reach the view methods.
        // Bind yields pairs whose second element is the view, and that element may be null, as
        // applyDashboardData reads them.
        Observable<DashboardData> observeOn = this.dashboardDataProvider.getDashboardData().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "dashboardDataProvider.da\u2026dSchedulers.mainThread())");
        Disposable subscribe4 = bind(observeOn).subscribe(pair -> applyDashboardData(pair));
        Intrinsics.checkNotNullExpressionValue(subscribe4, "dashboardDataProvider.da\u2026istoryGraph\n            }");
        DisposableKt.plusAssign(disposables4, subscribe4);
        CompositeDisposable disposables5 = getDisposables();
        // Load state follows the same path as the data: main thread, bind, then setLoadingStatus
        // on a non-null view.
        Observable<LoadState> observeOn2 = this.dashboardDataProvider.getLoadingStatus().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn2, "dashboardDataProvider.lo\u2026dSchedulers.mainThread())");
        Disposable subscribe5 = bind(observeOn2).subscribe(pair -> applyLoadingStatus(pair));
        Intrinsics.checkNotNullExpressionValue(subscribe5, "dashboardDataProvider.lo\u2026us = status\n            }");
        DisposableKt.plusAssign(disposables5, subscribe5);
    }
}
