package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a new distance for a distance block of the interval builder on the goal dial. The dial
 * starts at its first step; confirming hands the picked distance to the listener.
 */
public final class DistanceBlock extends BaseScreen {
    public final Distance distance;
    public final Listener listener;

    public interface Listener {
        void onCancel();

        void onDistanceSelected(Distance distance);
    }

    public DistanceBlock(Distance distance, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.distance = distance;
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
                if (goal instanceof WorkoutTarget.DistanceTarget) {
                    listener.onDistanceSelected(((WorkoutTarget.DistanceTarget) goal).getDistance());
                }
            }
        }, new StepsFormatter.DistanceStepsFormatter(new DelayProvider()), null);
    }
}
