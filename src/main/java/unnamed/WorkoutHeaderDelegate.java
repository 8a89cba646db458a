/*
 * Presents a workout header: it holds the plan, coach and action listener. bindView pushes the
 * plan and coach into the view. onStart subscribes to the view's up and start click streams and
 * forwards each click to the listener. createViewHolder inflates the header layout into a
 * WorkoutHeaderViewImpl, while createHolder and matches defer to SceneHelpers.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.DisposableKt;

public final class WorkoutHeaderDelegate
        extends BasePresenter<WorkoutHeaderView>
        implements SceneViewFactory2 {

    public final TrainingPlanSummary trainingPlan;
    public final CoachProfile coach;
    public final WorkoutActionListener listener;

    public WorkoutHeaderDelegate(
            TrainingPlanSummary trainingPlan,
            CoachProfile coach,
            WorkoutActionListener listener,
            OptionSelectListener config
    ) {
        super(config);
        // The null checks run only after super(config) has already taken the config.
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        Intrinsics.checkNotNullParameter(coach, "coach");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.trainingPlan = trainingPlan;
        this.coach = coach;
        this.listener = listener;
    }

    /**
     * Invoked from the click subscriptions set up in onStart, once per emitted click.
     */
    public interface WorkoutActionListener {
        void onUpClicked();

        void onStartWorkoutClicked();
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> presenter, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, presenter, parent);
    }

    @Override
    public void onStart() {
        // Each subscription is added to getDisposables(). It is released along with the presenter's
        // other subscriptions.
        super.onStart();

        // Uses UpClicksAccessor to reach the view's up-click stream; each emission calls
        // onUpClicked.
        DisposableKt.plusAssign(
                getDisposables(),
                whenAvailable(
                        getView(),
                        UpClicksAccessor.INSTANCE
                )
                .subscribe(unit -> listener.onUpClicked())
        );

        // Same pattern for the start-click stream, mapped to onStartWorkoutClicked.
        DisposableKt.plusAssign(
                getDisposables(),
                whenAvailable(
                        getView(),
                        StartClicksAccessor.INSTANCE
                )
                .subscribe(unit -> listener.onStartWorkoutClicked())
        );
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewGroup view = (ViewGroup) ViewInflaterKt.inflate(parent, ResourceIds4.thirdResId, false);
        return new WorkoutHeaderViewImpl(view);
    }

    @Override
    public boolean matches(ViewPresenter<?> item) {
        return SceneViewFactory2.SceneHelpers.matches(this, item);
    }

    @Override
    public void bindView(WorkoutHeaderView v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The base binding runs first, then the plan and coach are set on the view.
        super.bindView(v);
        v.setTrainingPlan(trainingPlan);
        v.setCoach(coach);
    }
}
