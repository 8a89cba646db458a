package unnamed;

import android.view.ViewGroup;

import java.util.List;

import pelsanor.connect.history.timeline.navigation.internal.TimelineView;

public final class TimelineScreen implements WorkoutListView, DisposableHost {
    public final ViewGroup root;
    public final TimelineView timeline;
    public List<? extends TimelineItem> items;
    public List<? extends WorkoutTrigger> filters;

    public TimelineScreen(ViewGroup view) {
        NullChecks.checkParameter(view, "view");
        this.root = view;
        ViewGroup view2 = this.getView();
        TimelineView timelineView = (TimelineView) view2.findViewById(ResourceIds10.timelineView);
        this.timeline = timelineView;
        List emptyItems = ListHelpers.emptyList();
        this.items = emptyItems;
        Period defaultPeriod = Period.Days;
        List emptyFilters = ListHelpers.emptyList();
        this.filters = emptyFilters;
        WorkoutTrigger defaultFilter = new WorkoutTrigger.OnWorkoutType(WorkoutType.All);
    }

    @Override
    public void bindDisposables(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.bindDisposables(this, disposables);
    }

    @Override
    public void setTimelineItems(List<? extends TimelineItem> value) {
        NullChecks.checkParameter(value, "value");
        this.timeline.setTimelineItems(value);
    }

    @Override
    public void setWorkoutFilters(List<? extends WorkoutTrigger> value) {
        NullChecks.checkParameter(value, "value");
        this.timeline.setWorkoutFilters(value);
    }

    @Override
    public ViewGroup getView() {
        return this.root;
    }

    @Override
    public DisposableHandle getDisposables() {
        return DisposableHost.DefaultImpls.getDisposables(this);
    }

    @Override
    public EventStream<VoidResult> getCheckOutPremiumClicks() {
        return this.timeline.getCheckOutPremiumClicks();
    }

    @Override
    public EventStream<VoidResult> getCreateManualWorkoutClicks() {
        return this.timeline.getCreateManualWorkoutClicks();
    }

    @Override
    public EventStream<Period> getPeriodClicks() {
        return this.timeline.getPeriodClicks();
    }

    @Override
    public EventStream<VoidResult> getRefreshes() {
        return this.timeline.getRefreshes();
    }

    @Override
    public EventStream<VoidResult> getResetFilterClicks() {
        return this.timeline.getResetFilterClicks();
    }

    @Override
    public EventStream<VoidResult> getStartRowingClicks() {
        return this.timeline.getStartRowingClicks();
    }

    @Override
    public EventStream<WorkoutSummary2> getWorkoutClicks() {
        return this.timeline.getWorkoutClicks();
    }

    @Override
    public EventStream<WorkoutTrigger> getFilterSelections() {
        return this.timeline.getSelectWorkoutTypeClicks();
    }

    @Override
    public void setLoadingStatus(LoadState status) {
        this.timeline.setLoadingStatus(status);
    }

    @Override
    public void setSelectedPeriod(Period value) {
        NullChecks.checkParameter(value, "value");
        this.timeline.setSelectedPeriod(value);
    }

    @Override
    public void selectFilter(WorkoutTrigger value) {
        NullChecks.checkParameter(value, "value");
        this.timeline.setInitialSelectedWorkoutFilter(value);
    }
}
