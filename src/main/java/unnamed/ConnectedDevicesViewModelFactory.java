package unnamed;

/**
 * Factory for creating the view model.
 */
public interface ConnectedDevicesViewModelFactory {
    /**
     * Supplies a view model that reports to the given listener.
     */
    ConnectedDevicesViewModel create(ConnectedDevicesViewModel.ConnectedDevicesListener connectedDevicesListener);
}
