package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a new work duration for a time block of the interval builder on the goal dial. The dial
 * starts at its first step; confirming hands the picked duration to the listener.
 */
public final class DurationBlock extends BaseScreen {
    public final Duration duration;
    public final Listener listener;

    public interface Listener {
        void onCancel();

        void onDurationSelected(Duration duration);
    }

    public DurationBlock(Duration duration, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.duration = duration;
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
        }, new StepsFormatter.TimeFormatter(new DefaultStepsToTimeConverter()), null);
    }
}
