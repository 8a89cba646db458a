/*
 * Screen adapter around a root View. The constructor finds the IntervalPlansView child by id and
 * caches its four click streams (plan, up, create, refresh) in fields. setIntervalPresets forwards
 * data to that child. The disposable slot comes from DisposableHost's default implementation.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage.IntervalPlansView;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Unit;

public final class IntervalPlansViewHolder implements IntervalPlansScreen, DisposableHost {
    public final View view;
    public final IntervalPlansView plansView;
    public final Observable<IntervalPresetViewModel> intervalPlansClicks;
    public final Observable<Unit> upClicks;
    public final Observable<Unit> createClicks;
    public final Observable<Unit> refreshClicks;

    /**
     * The view must contain R.id.intervalPlans; otherwise plansView is null and the call that
     * reads its click stream fails.
     */
    public IntervalPlansViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        new LinkedHashMap<>();
        this.view = view;
        this.getView();
        this.plansView = (IntervalPlansView)this.getView().findViewById(R.id.intervalPlans);
        // The streams are read once here, so the getters return these same Observable instances
        // instead of asking the view again.
        this.intervalPlansClicks = this.plansView.getIntervalPlansClicks();
        this.upClicks = this.plansView.getUpClicks();
        this.createClicks = this.plansView.getCreateIntervalPlansClicks();
        this.refreshClicks = this.plansView.getRefreshClicks();
    }

    public Observable<IntervalPresetViewModel> getIntervalPlansClicks() {
        return this.intervalPlansClicks;
    }

    public Observable<Unit> getUpClicks() {
        return this.upClicks;
    }

    public void setIntervalPresets(IntervalPresetsResult intervalPlansResult) {
        Intrinsics.checkNotNullParameter(intervalPlansResult, "intervalPlansResult");
        // Passes the result straight to the child view, which does the rendering.
        this.plansView.setIntervalPresets(intervalPlansResult);
    }

    public Observable<Unit> getCreateClicks() {
        return this.createClicks;
    }

    public Observable<Unit> getRefreshClicks() {
        return this.refreshClicks;
    }

    public View getView() {
        return this.view;
    }

    public void setDisposable(DisposableHandle disposableHandle) {
        // Delegates to the shared default implementation, with this holder as the owner.
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }
}
