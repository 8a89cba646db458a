/*
 * Screen step for picking an interval goal. It builds a scene that shows the current interval and
 * formats durations with a rest formatter. A chosen time target's duration is forwarded to the
 * IntervalListener, and going back finishes the step.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalGoalStep extends BaseScreen {
    /**
     * May be null; it is passed to the scene as the starting value.
     */
    public final Integer interval;
    public final IntervalListener listener;

    public interface IntervalListener {
        void onIntervalChanged(Duration duration);
    }

    public IntervalGoalStep(Integer interval2, IntervalListener listener2) {
        super(null);
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.interval = interval2;
        this.listener = listener2;
    }

    @Override // unnamed.BaseScreen
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener listener2) {
        // Each call builds a new scene with a fresh callback bound to this step.
        return new IntervalGoalScene(new IntervalCallback(), new StepsFormatter.RestFormatter(new StepDurationProvider()), this.interval);
    }

    public final class IntervalCallback implements IntervalGoalScene.Listener {
        public IntervalCallback() {
            Intrinsics.checkNotNullParameter(IntervalGoalStep.this, "");
        }

        @Override
        public void onBack() {
            IntervalGoalStep.this.finish();
        }

        @Override
        public void onGoalSelected(WorkoutTarget intervalGoal) {
            Intrinsics.checkNotNullParameter(intervalGoal, "intervalGoal");
            // Only time targets are forwarded; every other goal type is ignored without notice.
            if (intervalGoal instanceof WorkoutTarget.TimeTarget) {
                getListener(IntervalGoalStep.this).onIntervalChanged(((WorkoutTarget.TimeTarget) intervalGoal).getDuration());
            }
        }
    }

    /**
     * Static accessor the inner callback uses to reach the listener.
     */
    public static final IntervalListener getListener(IntervalGoalStep step) {
        return step.listener;
    }
}
