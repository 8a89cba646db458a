/*
 * Chains three navigators for a standalone free session. The device check comes first, and its
 * listener moves on to the free session when a device is connected, or to the connection flow when
 * none is. Cancelling the connection search also leads to the free session, and both outcomes of
 * the session finish the whole controller. Navigators cannot be requested by class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Runs the free session flow on its own (as a deep link opens it): it checks whether a device is
 * connected, connects one if needed, then runs the free session. The flow finishes when the
 * session ends.
 */
public final class UseCases extends NavigatorController {
    public final CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory;
    public final DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory;
    /**
     * Used from two places, after a connected device and after a cancelled search, each time with
     * a new FreeSessionListener.
     */
    public final RequestFactory6 freeSessionNavigatorFactory;

    public UseCases(CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory, DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory, RequestFactory6 freeSessionNavigatorFactory) {
        super(null);
        Intrinsics.checkNotNullParameter(checkConnectedDeviceNavigatorFactory, "checkConnectedDeviceNavigatorFactory");
        Intrinsics.checkNotNullParameter(deviceConnectionNavigatorFactory, "deviceConnectionNavigatorFactory");
        Intrinsics.checkNotNullParameter(freeSessionNavigatorFactory, "freeSessionNavigatorFactory");
        this.checkConnectedDeviceNavigatorFactory = checkConnectedDeviceNavigatorFactory;
        this.deviceConnectionNavigatorFactory = deviceConnectionNavigatorFactory;
        this.freeSessionNavigatorFactory = freeSessionNavigatorFactory;
    }

    @Override
    public Navigator createInitialNavigator() {
        return this.checkConnectedDeviceNavigatorFactory.create(new ConnectedDeviceListener());
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Any request for a navigator by class fails, so this flow moves on only through its
        // listeners' navigateTo calls.
        throw new IllegalStateException("Not supported".toString());
    }

    public final class ConnectedDeviceListener implements ConnectedDeviceCallbacks.ConnectionListener {
        @Override
        public void onDeviceConnected() {
            UseCases.this.navigateTo(UseCases.this.freeSessionNavigatorFactory.createRequest(new FreeSessionListener()));
        }

        @Override
        public void onDeviceNotConnected() {
            // Starts the device connection flow; its listener here reacts only to a cancelled
            // search.
            UseCases.this.navigateTo(UseCases.this.deviceConnectionNavigatorFactory.create(new DeviceConnectionListener()));
        }
    }

    public final class DeviceConnectionListener implements DeviceSearchFlow.DeviceSearchListener {
        @Override
        public void onSearchCancelled() {
            // As in the other deep-linked flows, a cancelled search still goes on to the session.
            UseCases.this.navigateTo(UseCases.this.freeSessionNavigatorFactory.createRequest(new FreeSessionListener()));
        }
    }

    public final class FreeSessionListener implements Subscription.Listener {
        @Override
        public void onCompleted(boolean completed) {
            // Finishes whatever the completed flag says; onDismissed does the same, so within this
            // flow completing and dismissing end alike.
            UseCases.this.finish();
        }

        @Override
        public void onDismissed(boolean completed) {
            UseCases.this.finish();
        }
    }
}
