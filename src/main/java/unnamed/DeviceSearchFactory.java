/*
 * Assembles a DeviceSearchPlan for a given listener from the ergometer searcher and devices
 * interactor held since construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSearchFactory implements PlanFactory {
    public final StateFlowSource ergometerSearcher;
    public final SubscriptionRepository devicesInteractor;

    public DeviceSearchFactory(final StateFlowSource ergometerDeviceSearcher, final SubscriptionRepository devicesInteractor) {
        // Null arguments fail here at construction rather than later, when a plan is built.
        Intrinsics.checkNotNullParameter(ergometerDeviceSearcher, "ergometerDeviceSearcher");
        Intrinsics.checkNotNullParameter(devicesInteractor, "devicesInteractor");

        this.ergometerSearcher = ergometerDeviceSearcher;
        this.devicesInteractor = devicesInteractor;
    }

    @Override
    public DeviceSearchPlan transform(final DeviceSearchPlan.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call builds new handler objects. Both the saved-address handler and the search
        // handler read DeviceAddressStore.get(). The plan's first argument is always passed as
        // null.
        return new DeviceSearchPlan(
                null,
                new SavedAddressHandler(DeviceAddressStore.get()),
                new DeviceSearchHandler(ergometerSearcher, DeviceAddressStore.get()),
                new DevicePresenterFactory(devicesInteractor),
                new DefaultStateHandler(),
                new DefaultEventHandler(),
                listener
        );
    }
}
