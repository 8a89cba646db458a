package unnamed;

/** Builds the scene that asks for the Bluetooth permissions, reporting to the given listener. */
public interface RequestLocationPermissionSceneFactory {
    PermissionPresenter create(PermissionPresenter.Listener listener);
}
