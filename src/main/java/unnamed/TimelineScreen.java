/*
 * Binds the workout timeline screen to its presenter by wrapping a root ViewGroup and the
 * TimelineView found in it once, at construction. Calls that show workouts or filters, set the
 * loading status, set the selected period or set the initial filter are passed straight to that
 * view. The view's click, refresh, period and filter streams are handed back unchanged. The items
 * and filters fields start as empty lists. Disposable storage uses the DisposableHost default
 * implementation.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

import pelsanor.connect.history.timeline.navigation.internal.TimelineView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.Observable;

public final class TimelineScreen implements WorkoutListView, DisposableHost {
    public final ViewGroup root;
    public final TimelineView timeline;
    public List<? extends TimelineItem> items;
    public List<? extends WorkoutTrigger> filters;

    public TimelineScreen(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = view;
        ViewGroup view2 = this.getView();
        // The view is looked up only once, so the layout must already contain timelineView; if it
        // is missing, timeline stays null and every later call throws.
        TimelineView timelineView = (TimelineView) view2.findViewById(R.id.timelineView);
        this.timeline = timelineView;
        List emptyItems = CollectionsKt.emptyList();
        // Starts as an empty list rather than null, so readers of the field never see null.
        this.items = emptyItems;
        Period defaultPeriod = Period.Days;
        List emptyFilters = CollectionsKt.emptyList();
        this.filters = emptyFilters;
        WorkoutTrigger defaultFilter = new WorkoutTrigger.OnWorkoutType(WorkoutType.All);
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public void showWorkouts(List<? extends TimelineItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The list goes to the view as given; this method does not copy it into the items field.
        this.timeline.setTimelineItems(value);
    }

    @Override
    public void showFilters(List<? extends WorkoutTrigger> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // As with workouts, the filter list goes straight to the view and is not copied into the
        // filters field.
        this.timeline.setWorkoutFilters(value);
    }

    @Override
    public ViewGroup getView() {
        return this.root;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getCheckOutPremiumClicks() {
        return this.timeline.getCheckOutPremiumClicks();
    }

    @Override
    public Observable<Unit> getCreateManualWorkoutClicks() {
        return this.timeline.getCreateManualWorkoutClicks();
    }

    @Override
    public Observable<Period> getPeriodClicks() {
        return this.timeline.getPeriodClicks();
    }

    @Override
    public Observable<Unit> getRefreshes() {
        return this.timeline.getRefreshes();
    }

    @Override
    public Observable<Unit> getResetFilterClicks() {
        return this.timeline.getResetFilterClicks();
    }

    @Override
    public Observable<Unit> getStartRowingClicks() {
        return this.timeline.getStartRowingClicks();
    }

    @Override
    public Observable<WorkoutSummary2> getWorkoutClicks() {
        return this.timeline.getWorkoutClicks();
    }

    @Override
    public Observable<WorkoutTrigger> getFilterSelections() {
        // Filter selections are the view's workout-type selection clicks, not a separate stream.
        return this.timeline.getSelectWorkoutTypeClicks();
    }

    @Override
    public void setLoadingStatus(LoadState status) {
        // Unlike the other setters, the status is passed on without a null check.
        this.timeline.setLoadingStatus(status);
    }

    @Override
    public void setSelectedPeriod(Period value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.timeline.setSelectedPeriod(value);
    }

    @Override
    public void selectFilter(WorkoutTrigger value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Selecting a filter only sets the view's initial filter choice; it does not emit on
        // getFilterSelections.
        this.timeline.setInitialSelectedWorkoutFilter(value);
    }
}
