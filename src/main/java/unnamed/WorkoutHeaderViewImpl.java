/*
 * Binds a workout header layout to the WorkoutHeaderView contract. Start-button and
 * toolbar-navigation clicks are exposed as RxBinding Observables. Coach and training plan data are
 * forwarded to the TrainingPlanOverviewView, which is found once in the constructor. Storing and
 * reading the disposable is handed to DisposableHost.DefaultImpls.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.sharedtrainingplan.navigation.trainingplanoverview.TrainingPlanOverviewView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class WorkoutHeaderViewImpl implements WorkoutHeaderView, DisposableHost {

    public final ViewGroup view;
    public final TrainingPlanOverviewView overview;

    public WorkoutHeaderViewImpl(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Looked up once, so the layout must contain trainingPlanOverview when this object is
        // built.
        this.overview = (TrainingPlanOverviewView) this.getView().findViewById(R.id.trainingPlanOverview);
    }

    @Override
    public void setDisposable(DisposableHandle disposable) {
        DisposableHost.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public ViewGroup getView() {
        return this.view;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getStartClicks() {
        // Looked up on each call, and each call returns a new Observable; RxView.clicks installs
        // the button's click listener, so the latest subscription replaces earlier ones.
        View button = this.getView().findViewById(R.id.startWorkoutButton);
        Intrinsics.checkNotNullExpressionValue(button,
                "view.findViewById<Button>(R.id.startWorkoutButton)");
        return RxView.clicks(button);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        View toolbar = this.getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar,
                "view.findViewById<Toolbar>(R.id.toolbar)");
        // The cast requires R.id.toolbar to be an androidx Toolbar; any other view type throws
        // ClassCastException.
        return RxToolbar.navigationClicks((Toolbar) toolbar);
    }

    @Override
    public void setCoach(CoachProfile coach) {
        this.overview.setCoach(coach);
    }

    @Override
    public void setTrainingPlan(TrainingPlanSummary trainingPlan) {
        this.overview.setTrainingPlan(trainingPlan);
    }
}
