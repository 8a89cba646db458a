/*
 * Asks for an interval time and then a rest time with two goal scenes on one stack. The first
 * scene formats its steps as times and reports through NextGoalListener, which pushes a second
 * scene with rest formatting. That scene's IntervalSelectListener carries the first duration and
 * hands both to TimeSelectionListener. Back in either scene navigates back, and goals that are not
 * time targets are ignored.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TimeIntervalSetupScene extends BaseScene {
    /**
     * Passed unchanged to both goal scenes; it may be null.
     */
    public final Integer selectedIndex;
    public final TimeSelectionListener listener;

    public TimeIntervalSetupScene(Integer selectedIndex, TimeSelectionListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The stack always starts with the interval-time scene, so the rest scene is reached only
        // through NextGoalListener.
        return CollectionsKt.listOf(new IntervalGoalScene(new NextGoalListener(), new StepsFormatter.TimeFormatter(new DefaultStepsToTimeConverter()), selectedIndex));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener onNext) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Any scene class is rejected with IllegalStateException, since scenes are pushed directly
        // by the listeners instead.
        throw new IllegalStateException("Not supported".toString());
    }

    public final class IntervalSelectListener implements IntervalGoalScene.Listener {
        /**
         * The interval time chosen in the first scene, kept until the rest time is chosen.
         */
        public final Duration selectedTime;

        public IntervalSelectListener(Duration selectedTime) {
            Intrinsics.checkNotNullParameter(selectedTime, "selectedTime");
            this.selectedTime = selectedTime;
        }

        @Override
        public void onBack() {
            TimeIntervalSetupScene.this.navigateBack();
        }

        @Override
        public void onGoalSelected(WorkoutTarget intervalGoal) {
            Intrinsics.checkNotNullParameter(intervalGoal, "intervalGoal");
            if (intervalGoal instanceof WorkoutTarget.TimeTarget) {
                // Reports the pair only for a TimeTarget; the interval comes first, then the rest,
                // matching onIntervalSelected's parameter order.
                TimeIntervalSetupScene.this.listener.onIntervalSelected(selectedTime, ((WorkoutTarget.TimeTarget) intervalGoal).getDuration());
            }
        }
    }

    public final class NextGoalListener implements IntervalGoalScene.Listener {
        public NextGoalListener() {
        }

        @Override
        public void onBack() {
            TimeIntervalSetupScene.this.navigateBack();
        }

        @Override
        public void onGoalSelected(WorkoutTarget intervalGoal) {
            Intrinsics.checkNotNullParameter(intervalGoal, "intervalGoal");
            if (intervalGoal instanceof WorkoutTarget.TimeTarget) {
                // The chosen interval, for example 2 minutes, is stored in the new listener, so a
                // 1-minute rest later reports (2 min, 1 min).
                TimeIntervalSetupScene.this.pushScene(new IntervalGoalScene(new IntervalSelectListener(((WorkoutTarget.TimeTarget) intervalGoal).getDuration()), new StepsFormatter.RestFormatter(new StepDurationProvider()), TimeIntervalSetupScene.this.selectedIndex));
            }
        }
    }

    public interface TimeSelectionListener {
        /**
         * Called once both times are chosen, with intervalTime from the first scene and restTime
         * from the second.
         */
        void onIntervalSelected(Duration intervalTime, Duration restTime);
    }
}
