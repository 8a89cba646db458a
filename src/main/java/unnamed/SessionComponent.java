/*
 * The controller is a chain of navigators. It opens with the connected-device check, and each step
 * is built with a listener from the inner classes below. On its outcome, that listener builds the
 * next step and hands it to navigateTo on this controller. The back and finished callbacks of the
 * distance pick, and both session callbacks, call finish.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Runs the distance session flow on its own (as a deep link opens it): it checks whether a device
 * is connected, connects one if needed, lets the user pick a distance, then rows it. The flow
 * finishes when the distance pick is closed or the session ends.
 */
public final class SessionComponent extends NavigatorController {
    /**
     * Each factory is called when its step is reached, so every visit to a step builds a new
     * navigator with a new listener.
     */
    public final CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory;
    public final DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory;
    public final NavigatorProvider selectDistanceNavigatorFactory;
    public final WorkoutStarter distanceSessionNavigatorFactory;

    /**
     * All four factories must be non-null; the checks fail at construction rather than when a step
     * is reached.
     */
    public SessionComponent(CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory, DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory, NavigatorProvider selectDistanceNavigatorFactory, WorkoutStarter distanceSessionNavigatorFactory) {
        super(null);
        Intrinsics.checkNotNullParameter(checkConnectedDeviceNavigatorFactory, "checkConnectedDeviceNavigatorFactory");
        Intrinsics.checkNotNullParameter(deviceConnectionNavigatorFactory, "deviceConnectionNavigatorFactory");
        Intrinsics.checkNotNullParameter(selectDistanceNavigatorFactory, "selectDistanceNavigatorFactory");
        Intrinsics.checkNotNullParameter(distanceSessionNavigatorFactory, "distanceSessionNavigatorFactory");
        this.checkConnectedDeviceNavigatorFactory = checkConnectedDeviceNavigatorFactory;
        this.deviceConnectionNavigatorFactory = deviceConnectionNavigatorFactory;
        this.selectDistanceNavigatorFactory = selectDistanceNavigatorFactory;
        this.distanceSessionNavigatorFactory = distanceSessionNavigatorFactory;
    }

    @Override
    public Navigator createInitialNavigator() {
        // This is the first navigator. Its listener chooses between the distance pick and the
        // device search.
        return this.checkConnectedDeviceNavigatorFactory.create(new ConnectedDeviceListener());
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Navigators are built by the listeners, not by class, so any request here throws.
        throw new IllegalStateException("Not supported".toString());
    }

    /**
     * This is the outcome of the device check. A connected device goes straight to the distance
     * pick; otherwise the device search opens.
     */
    public final class ConnectedDeviceListener implements ConnectedDeviceCallbacks.ConnectionListener {
        @Override
        public void onDeviceConnected() {
            SessionComponent.this.navigateTo(SessionComponent.this.selectDistanceNavigatorFactory.create(new SelectDistanceListener(), null));
        }

        @Override
        public void onDeviceNotConnected() {
            SessionComponent.this.navigateTo(SessionComponent.this.deviceConnectionNavigatorFactory.create(new DeviceConnectionListener()));
        }
    }

    public final class DeviceConnectionListener implements DeviceSearchFlow.DeviceSearchListener {
        @Override
        public void onSearchCancelled() {
            // A cancelled search still goes on to the distance pick.
            SessionComponent.this.navigateTo(SessionComponent.this.selectDistanceNavigatorFactory.create(new SelectDistanceListener(), null));
        }
    }

    /**
     * This is the outcome of the distance pick. Back and finished both end the whole flow, and a
     * chosen distance starts the session.
     */
    public final class SelectDistanceListener implements DistanceTrainingPlanController.Listener {
        @Override
        public void onFinished() {
            SessionComponent.this.finish();
        }

        @Override
        public void onBack() {
            SessionComponent.this.finish();
        }

        @Override
        public void onPlanSelected(TrainingPlanId localTrainingPlanId) {
            Intrinsics.checkNotNullParameter(localTrainingPlanId, "localTrainingPlanId");
            // This flow needs a distance. Selecting a plan alone is not handled.
            throw new IllegalStateException("Not supported".toString());
        }

        @Override
        public void onDistanceSelected(TrainingPlanId localTrainingPlanId, Distance workoutDistance) {
            Intrinsics.checkNotNullParameter(workoutDistance, "workoutDistance");
            // Only the distance is checked for null; the plan id is passed on as given. The
            // session gets a listener that ends the flow.
            SessionComponent.this.navigateTo(SessionComponent.this.distanceSessionNavigatorFactory.startWorkout(localTrainingPlanId, workoutDistance, new DistanceSessionListener()));
        }
    }

    /**
     * This is the outcome of the session. Whether it was completed or dismissed, and whatever the
     * flag says, the flow finishes.
     */
    public final class DistanceSessionListener implements Subscription.Listener {
        @Override
        public void onCompleted(boolean completed) {
            SessionComponent.this.finish();
        }

        @Override
        public void onDismissed(boolean completed) {
            SessionComponent.this.finish();
        }
    }
}
