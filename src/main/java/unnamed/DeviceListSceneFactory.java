package unnamed;

/**
 * Builds the scene that lists the devices found, reporting to the given listener.
 */
public interface DeviceListSceneFactory {
    ViewPresenter<? extends SceneState> create(DevicesPresenter.DevicesListener listener);
}
