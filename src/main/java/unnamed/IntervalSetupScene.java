/*
 * Two-step flow that collects a distance and then a duration, reporting both to a ResultListener.
 * initialScenes starts with one goal scene that uses a distance formatter and a DistanceListener.
 * When that scene reports a distance target, a second goal scene is pushed with a rest formatter
 * and a ConfirmListener that holds the distance. A time target from the second scene ends the flow
 * through onResult. Both scenes receive the same optional target, and back in either step calls
 * navigateBack.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class IntervalSetupScene extends BaseScene {
    /**
     * Optional; a null value is passed unchanged to both goal scenes.
     */
    public final Integer target;

    public final ResultListener listener;

    public IntervalSetupScene(Integer target, ResultListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.target = target;
        this.listener = listener;
    }

    public static final Integer getTarget(IntervalSetupScene scene) {
        return scene.target;
    }

    public static final ResultListener getListener(IntervalSetupScene scene) {
        return scene.listener;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        IntervalGoalScene.Listener goalListener = new DistanceListener();
        return CollectionsKt.listOf(new IntervalGoalScene(goalListener, new StepsFormatter.DistanceStepsFormatter(new DelayProvider()), this.target));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass,
                                                        OptionSelectListener sessionViewModel) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");

        String message = "Not supported";
        // Every request fails here, because this flow's pages come only from initialScenes and
        // pushScene.
        throw new IllegalStateException(message.toString());
    }

    public final class ConfirmListener implements IntervalGoalScene.Listener {
        /**
         * Distance chosen in the first step, held until a duration arrives so both are reported
         * together.
         */
        public final Distance selectedDistance;

        public ConfirmListener(Distance selectedDistance) {
            Intrinsics.checkNotNullParameter(selectedDistance, "selectedDistance");
            this.selectedDistance = selectedDistance;
        }

        @Override
        public void onBack() {
            IntervalSetupScene.this.navigateBack();
        }

        @Override
        public void onGoalSelected(WorkoutTarget intervalGoal) {
            Intrinsics.checkNotNullParameter(intervalGoal, "intervalGoal");
            // Goals of any other kind are ignored and no result is sent.
            if (intervalGoal instanceof WorkoutTarget.TimeTarget) {
                getListener(IntervalSetupScene.this).onResult(this.selectedDistance, ((WorkoutTarget.TimeTarget) intervalGoal).getDuration());
            }

        }
    }

    public final class DistanceListener implements IntervalGoalScene.Listener {
        public DistanceListener() {
        }

        @Override
        public void onBack() {
            IntervalSetupScene.this.navigateBack();
        }

        @Override
        public void onGoalSelected(WorkoutTarget intervalGoal) {
            Intrinsics.checkNotNullParameter(intervalGoal, "intervalGoal");
            // Goals that are not distance targets are ignored, so only a distance moves the flow
            // forward.
            if (intervalGoal instanceof WorkoutTarget.DistanceTarget) {
                IntervalSetupScene.this.pushScene(new IntervalGoalScene(new ConfirmListener(((WorkoutTarget.DistanceTarget) intervalGoal).getDistance()), new StepsFormatter.RestFormatter(new StepDurationProvider()), IntervalSetupScene.getTarget(IntervalSetupScene.this)));
            }

        }
    }

    public interface ResultListener {
        void onResult(Distance distance, Duration duration);
    }
}
