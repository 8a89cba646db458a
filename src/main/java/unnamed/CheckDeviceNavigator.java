/*
 * Drives a short navigation flow that starts by checking for a connected device, goes either
 * straight to time selection or through a device search, then runs a timed session and finishes.
 * Each step is built by one of four injected factories and receives a fresh inner listener, whose
 * callbacks call navigateTo for the next step or finish to end the flow. The listeners read the
 * factories through the static access methods. Requests for other navigator classes and some time
 * selection callbacks are not supported and throw IllegalStateException.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class CheckDeviceNavigator extends NavigatorController {

    /**
     * Builds the first step; its intercept call receives the listener that reports whether a
     * device is connected.
     */
    public final ActionProvider checkConnectedDeviceNavigatorFactory;
    public final DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory;
    /**
     * Builds the time selection step, which is reached both when a device is already connected and
     * when the device search is cancelled.
     */
    public final TrainingPlanSceneFactory selectTimeNavigatorFactory;
    /**
     * Builds the timed session step from the chosen workout duration and plan id.
     */
    public final ScheduledCallFactory timedSessionNavigatorFactory;

    public CheckDeviceNavigator(ActionProvider checkConnectedDeviceNavigatorFactory, DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory, TrainingPlanSceneFactory selectTimeNavigatorFactory, ScheduledCallFactory timedSessionNavigatorFactory) {
        super(null);
        Intrinsics.checkNotNullParameter(checkConnectedDeviceNavigatorFactory, "checkConnectedDeviceNavigatorFactory");
        Intrinsics.checkNotNullParameter(deviceConnectionNavigatorFactory, "deviceConnectionNavigatorFactory");
        Intrinsics.checkNotNullParameter(selectTimeNavigatorFactory, "selectTimeNavigatorFactory");
        Intrinsics.checkNotNullParameter(timedSessionNavigatorFactory, "timedSessionNavigatorFactory");

        this.checkConnectedDeviceNavigatorFactory = checkConnectedDeviceNavigatorFactory;
        this.deviceConnectionNavigatorFactory = deviceConnectionNavigatorFactory;
        this.selectTimeNavigatorFactory = selectTimeNavigatorFactory;
        this.timedSessionNavigatorFactory = timedSessionNavigatorFactory;
    }

    /**
     * Static accessors that let the inner listener classes read this instance's factories.
     */
    public static final DeviceConnectionNavigatorFactory accessDeviceConnectionNavigatorFactory(CheckDeviceNavigator checkDeviceNavigator) {
        return checkDeviceNavigator.deviceConnectionNavigatorFactory;
    }

    public static final TrainingPlanSceneFactory accessSelectTimeNavigatorFactory(CheckDeviceNavigator checkDeviceNavigator) {
        return checkDeviceNavigator.selectTimeNavigatorFactory;
    }

    public static final ScheduledCallFactory accessTimedSessionNavigatorFactory(CheckDeviceNavigator checkDeviceNavigator) {
        return checkDeviceNavigator.timedSessionNavigatorFactory;
    }

    @Override
    public Navigator createInitialNavigator() {
        // Each call creates a new ConnectedDeviceListener, and its callbacks choose between time
        // selection and device search.
        return this.checkConnectedDeviceNavigatorFactory.intercept(new ConnectedDeviceListener());
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
        // Only the initial navigator can be produced; any other navigator class fails with
        // IllegalStateException after the null check.
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        throw new IllegalStateException("Not supported".toString());
    }

    /**
     * Receives the device check result: connected goes to time selection, and not connected opens
     * the device search.
     */
    public final class ConnectedDeviceListener implements ConnectedDeviceCallbacks.ConnectionListener {

        public ConnectedDeviceListener() {
            Intrinsics.checkNotNullParameter(CheckDeviceNavigator.this, "this$0");
        }

        @Override
        public void onDeviceConnected() {
            CheckDeviceNavigator checkDeviceNavigator = CheckDeviceNavigator.this;
            checkDeviceNavigator.navigateTo(CheckDeviceNavigator.accessSelectTimeNavigatorFactory(checkDeviceNavigator).create(new SelectTimeListener(), null));
        }

        @Override
        public void onDeviceNotConnected() {
            CheckDeviceNavigator checkDeviceNavigator = CheckDeviceNavigator.this;
            checkDeviceNavigator.navigateTo(CheckDeviceNavigator.accessDeviceConnectionNavigatorFactory(checkDeviceNavigator).create(new DeviceConnectionListener()));
        }
    }

    /**
     * Cancelling the search does not end the flow; it continues to the same time selection step
     * that a connected device reaches.
     */
    public final class DeviceConnectionListener implements DeviceSearchFlow.DeviceSearchListener {

        public DeviceConnectionListener() {
            Intrinsics.checkNotNullParameter(CheckDeviceNavigator.this, "this$0");
        }

        @Override
        public void onSearchCancelled() {
            CheckDeviceNavigator checkDeviceNavigator = CheckDeviceNavigator.this;
            checkDeviceNavigator.navigateTo(CheckDeviceNavigator.accessSelectTimeNavigatorFactory(checkDeviceNavigator).create(new SelectTimeListener(), null));
        }
    }

    /**
     * Only onFinish and onWorkoutSelected are handled, so the time selection step must not call
     * onPlanSelected or onBack in this flow, because both throw IllegalStateException.
     */
    public final class SelectTimeListener implements TrainingPlanScene.TrainingPlanListener {

        public SelectTimeListener() {
            Intrinsics.checkNotNullParameter(CheckDeviceNavigator.this, "this$0");
        }

        @Override
        public void onFinish() {
            CheckDeviceNavigator.this.finish();
        }

        @Override
        public void onPlanSelected(TrainingPlanId localTrainingPlanId) {
            Intrinsics.checkNotNullParameter(localTrainingPlanId, "localTrainingPlanId");
            throw new IllegalStateException("Not supported".toString());
        }

        @Override
        public void onWorkoutSelected(TrainingPlanId localTrainingPlanId, Duration workoutTime) {
            Intrinsics.checkNotNullParameter(localTrainingPlanId, "localTrainingPlanId");
            Intrinsics.checkNotNullParameter(workoutTime, "workoutTime");
            CheckDeviceNavigator checkDeviceNavigator = CheckDeviceNavigator.this;
            // The timed session factory takes the duration before the plan id, the reverse of this
            // callback's parameter order.
            checkDeviceNavigator.navigateTo(CheckDeviceNavigator.accessTimedSessionNavigatorFactory(checkDeviceNavigator).create(workoutTime, localTrainingPlanId, new TimedSessionListener()));
        }

        @Override
        public void onBack() {
            throw new IllegalStateException("Not supported".toString());
        }
    }

    /**
     * Completing and dismissing the timed session both end the whole flow, and the boolean
     * argument is ignored in either case.
     */
    public final class TimedSessionListener implements Subscription.Listener {

        public TimedSessionListener() {
            Intrinsics.checkNotNullParameter(CheckDeviceNavigator.this, "this$0");
        }

        @Override
        public void onCompleted(boolean flag) {
            CheckDeviceNavigator.this.finish();
        }

        @Override
        public void onDismissed(boolean flag) {
            CheckDeviceNavigator.this.finish();
        }
    }
}
