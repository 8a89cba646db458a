package unnamed;

public final class DeviceSearchFactory implements PlanFactory {
    public final StateFlowSource ergometerSearcher;
    public final SubscriptionRepository devicesInteractor;

    public DeviceSearchFactory(final StateFlowSource ergometerDeviceSearcher, final SubscriptionRepository devicesInteractor) {
        Intrinsics.g(ergometerDeviceSearcher, "ergometerDeviceSearcher");
        Intrinsics.g(devicesInteractor, "devicesInteractor");

        this.ergometerSearcher = ergometerDeviceSearcher;
        this.devicesInteractor = devicesInteractor;
    }

    @Override
    public DeviceSearchPlan transform(final DeviceSearchPlan.Listener listener) {
        Intrinsics.g(listener, "listener");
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
