/*
 * Runs a navigation flow on top of NavigationViewModel in which each setup scene's result is
 * stored into a shared SessionTimings. Its only navigator is a relay controller that feeds events
 * to ActionHandler. ActionHandler either opens one of three setup scenes or, on start, ends the
 * flow through the callback. Each scene gets a listener that writes its result into the timings
 * and then calls onNextStep, so the timings are updated before the callback hears of the step.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CountdownNavigator
extends NavigationViewModel {
    /**
     * Shared by every scene listener below; each one writes a single setup result into it.
     */
    public final SessionTimings builder;
    /**
     * Receives onNextStep after each stored result and onFinish from the relay's start event.
     */
    public final Callback listener;

    public CountdownNavigator(SessionTimings builder, Callback listener) {
        super(null);
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.builder = builder;
        this.listener = listener;
    }

    /**
     * Static accessors that the inner listener classes use to reach the outer instance's fields.
     */
    public static final SessionTimings getBuilder(CountdownNavigator navigator) {
        return navigator.builder;
    }

    public static final Callback getListener(CountdownNavigator navigator) {
        return navigator.listener;
    }

    /**
     * Returns a one-element list: a relay controller whose events all go to a new ActionHandler,
     * so navigation in this view model starts from that handler.
     */
    @Override
    public List<Navigator> getNavigators() {
        return CollectionsKt.listOf(new ListenerRelayController(new ActionHandler(), null));
    }

    /**
     * Checks only that the class is non-null, then always throws IllegalStateException whatever
     * class or options are passed.
     */
    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        throw new IllegalStateException("not supported".toString());
    }

    /**
     * Maps the relay's four events: pause, resume and stop each open a different setup scene
     * paired with its matching result listener, while start skips the timings and calls onFinish.
     */
    public final class ActionHandler
    implements ListenerRelayController.RelayListener {
        public ActionHandler() {
            Intrinsics.checkNotNullParameter(CountdownNavigator.this, "this$0");
        }

        @Override
        public void onPause() {
            CountdownNavigator.this.navigate(new TimeIntervalSetupScene(null, (TimeIntervalSetupScene.TimeSelectionListener)new TimeListener()));
        }

        @Override
        public void onResume() {
            CountdownNavigator.this.navigate(new IntervalGoalStep(null, (IntervalGoalStep.IntervalListener)new DurationListener()));
        }

        @Override
        public void onStart() {
            CountdownNavigator.getListener(CountdownNavigator.this).onFinish();
        }

        @Override
        public void onStop() {
            CountdownNavigator.this.navigate(new IntervalSetupScene(null, (IntervalSetupScene.ResultListener)new DistanceListener()));
        }
    }

    /**
     * Stores the chosen interval duration first, then signals onNextStep, so the next step sees
     * the updated timings.
     */
    public final class DurationListener
    implements IntervalGoalStep.IntervalListener {
        public DurationListener() {
            Intrinsics.checkNotNullParameter(CountdownNavigator.this, "this$0");
        }

        @Override
        public void onIntervalChanged(Duration duration) {
            Intrinsics.checkNotNullParameter(duration, "duration");
            CountdownNavigator.getBuilder(CountdownNavigator.this).setIntervalDuration(duration);
            CountdownNavigator.getListener(CountdownNavigator.this).onNextStep();
        }
    }

    /**
     * Records the distance together with its rest duration as one segment, then advances through
     * onNextStep.
     */
    public final class DistanceListener
    implements IntervalSetupScene.ResultListener {
        public DistanceListener() {
            Intrinsics.checkNotNullParameter(CountdownNavigator.this, "this$0");
        }

        @Override
        public void onResult(Distance distance, Duration rest) {
            Intrinsics.checkNotNullParameter(distance, "distance");
            Intrinsics.checkNotNullParameter(rest, "rest");
            CountdownNavigator.getBuilder(CountdownNavigator.this).recordSegment(distance, rest);
            CountdownNavigator.getListener(CountdownNavigator.this).onNextStep();
        }
    }

    /**
     * Sets the range from the selected time and rest durations, then advances through onNextStep.
     */
    public final class TimeListener
    implements TimeIntervalSetupScene.TimeSelectionListener {
        public TimeListener() {
            Intrinsics.checkNotNullParameter(CountdownNavigator.this, "this$0");
        }

        @Override
        public void onIntervalSelected(Duration time, Duration rest) {
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(rest, "rest");
            CountdownNavigator.getBuilder(CountdownNavigator.this).setRangeDuration(time, rest);
            CountdownNavigator.getListener(CountdownNavigator.this).onNextStep();
        }
    }

    public static interface Callback {
        public void onFinish();

        public void onNextStep();
    }

}
