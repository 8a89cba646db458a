package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a rest duration in the interval builder on the goal dial, which starts at step
 * [target] (the first step when null); confirming hands the picked rest to the listener.
 */
public final class RestBlockDuration extends BaseScreen {
    public final Integer target;
    public final Listener listener;

    public interface Listener {
        void onCancel();

        void onDurationSelected(Duration duration);
    }

    public RestBlockDuration(Integer target, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.target = target;
        this.listener = listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener state) {
        return new IntervalGoalScene(new IntervalGoalScene.Listener() {
            @Override
            public void onBack() {
                listener.onCancel();
            }

            @Override
            public void onGoalSelected(WorkoutTarget goal) {
                Intrinsics.checkNotNullParameter(goal, "intervalGoal");
                if (goal instanceof WorkoutTarget.TimeTarget) {
                    listener.onDurationSelected(((WorkoutTarget.TimeTarget) goal).getDuration());
                }
            }
        }, new StepsFormatter.RestFormatter(new StepDurationProvider()), target);
    }
}
