package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage.IntervalPlansView;

/**
 * Screen backed by an `IntervalPlansView`. The four click streams are fetched once here and
 * cached, while preset results are forwarded to the view on every call.
 */
public final class IntervalPlansViewHolder implements IntervalPlansScreen, DisposableHost {
    public final View view;
    public final IntervalPlansView plansView;
    public final Observable2<IntervalPlan> intervalPlansClicks;
    public final Observable2<Signal> upClicks;
    public final Observable2<Signal> createClicks;
    public final Observable2<Signal> refreshClicks;

    public IntervalPlansViewHolder(View view) {
        super();
        Intrinsics.g(view, "view");
        new LinkedHashMap<>();
        this.view = view;
        this.getView();
        // `this.view` must be assigned first. The view must contain a child with id
        // `intervalPlans`.
        this.plansView = (IntervalPlansView)this.getView().findViewById(IntervalPresetsViewIds.intervalPlans);
        // The getters return these same stream instances for the life of the holder, rather than
        // asking the view again.
        this.intervalPlansClicks = this.plansView.getIntervalPlansClicks();
        this.upClicks = this.plansView.getUpClicks();
        this.createClicks = this.plansView.getCreateIntervalPlansClicks();
        this.refreshClicks = this.plansView.getRefreshClicks();
    }

    public Observable2<IntervalPlan> getIntervalPlansClicks() {
        return this.intervalPlansClicks;
    }

    public Observable2<Signal> getUpClicks() {
        return this.upClicks;
    }

    /**
     * Each call replaces what the plans view shows with the given result.
     */
    public void setIntervalPresets(IntervalPresetsResult intervalPlansResult) {
        Intrinsics.g(intervalPlansResult, "intervalPlansResult");
        this.plansView.setIntervalPresets(intervalPlansResult);
    }

    public Observable2<Signal> getCreateClicks() {
        return this.createClicks;
    }

    public Observable2<Signal> getRefreshClicks() {
        return this.refreshClicks;
    }

    public View getView() {
        return this.view;
    }

    /**
     * Lifecycle handling is delegated to the `DisposableHost` defaults.
     */
    public void bindLifecycle(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.bindLifecycle(this, disposableHandle);
    }

    public DisposableHandle getLifecycle() {
        return DisposableHost.DefaultImpls.getLifecycle(this);
    }
}
