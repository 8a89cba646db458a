/*
 * Presenter for a training-plan row. It creates its own view holder from a layout and fills the
 * bound view with the plan and its title. While started, it forwards the view's up clicks and
 * start clicks to the Listener. Its subscriptions go into the base class's disposables, so their
 * lifetime follows that container.
 */
package unnamed;

import android.view.ViewGroup;
import io.reactivex.rxkotlin.DisposableKt;

public final class TrainingPlanItem extends BasePresenter<TrainingPlanView> implements SceneViewFactory2 {
    public final TrainingPlan2 trainingPlan;
    public final String trainingPlanTitle;
    public final Listener listener;

    public TrainingPlanItem(TrainingPlan2 trainingPlan, String trainingPlanTitle, Listener listener, OptionSelectListener optionSelectListener) {
        super(optionSelectListener);
        this.trainingPlan = trainingPlan;
        this.trainingPlanTitle = trainingPlanTitle;
        this.listener = listener;
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup viewGroup) {
        // 2 and null select the default for the omitted argument
        return new TrainingPlanViewHolder((ViewGroup) ViewInflaterKt.inflateView(viewGroup, R.layout.training_program_enrollment_training_plan, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> VP) {
        return SceneViewFactory2.SceneHelpers.matches(this, VP);
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> vp, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, vp, viewGroup);
    }

    @Override
    public void bindView(TrainingPlanView v) {
        super.bindView(v);
        // Runs after the base bind. The plan and title are fixed at construction, so every rebind
        // shows the same data.
        v.bindTrainingPlan(trainingPlan, trainingPlanTitle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each call adds two new subscriptions. The base onStart runs first, and both click
        // streams come from the current view through whenAvailable.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), UpClicksSelector.instance).subscribe(voidResult -> listener.onUpClicked()));
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), ProgramElementSelector.instance).subscribe(voidResult -> listener.onProgramElementClicked()));
    }

    public interface Listener {
        void onUpClicked();

        void onProgramElementClicked();
    }

}
