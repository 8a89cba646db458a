/*
 * Wraps a ViewGroup and looks up its trainingPlanView child once, in the constructor. The holder
 * exposes that child's up and start click streams and forwards plan binding to it, fulfilling both
 * TrainingPlanView and ViewHolder2. Because the streams are captured at construction, the getters
 * return the same Observable objects every time.
 */
package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.trainingprograms.trainingprogramenrollment.details.trainingplanoverview.navigation.internal.TrainingProgramEnrollmentDetailsTrainingPlanView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class TrainingPlanViewHolder implements TrainingPlanView, ViewHolder2 {
    public final TrainingProgramEnrollmentDetailsTrainingPlanView trainingPlanView;
    public final Observable<Unit> startClicks;
    public final Observable<Unit> upClicks;
    public final ViewGroup view;

    public TrainingPlanViewHolder(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must be assigned before the lookup below, because getView reads this field.
        this.view = view;
        // The layout must contain a view with id trainingPlanView of this type. If it is missing,
        // findViewById gives null and the next line throws.
        TrainingProgramEnrollmentDetailsTrainingPlanView trainingProgramEnrollmentDetailsTrainingPlanView = (TrainingProgramEnrollmentDetailsTrainingPlanView) getView().findViewById(R.id.trainingPlanView);
        this.trainingPlanView = trainingProgramEnrollmentDetailsTrainingPlanView;
        this.upClicks = trainingProgramEnrollmentDetailsTrainingPlanView.getUpClicks();
        this.startClicks = trainingProgramEnrollmentDetailsTrainingPlanView.getStartClicks();
    }

    @Override
    public ViewGroup getView() {
        return this.view;
    }

    @Override
    public Observable<Unit> getStartClicks() {
        return this.startClicks;
    }

    @Override
    public Observable<Unit> getUpClicks() {
        return this.upClicks;
    }

    @Override
    public void bindTrainingPlan(TrainingPlan2 trainingPlan, String title) {
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        Intrinsics.checkNotNullParameter(title, "title");
        // Binding goes straight to the child view; the holder keeps no plan or title of its own.
        this.trainingPlanView.showTrainingPlan(trainingPlan, title);
    }
}
