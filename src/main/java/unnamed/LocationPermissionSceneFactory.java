package unnamed;

/** Builds the flow that sees to the Bluetooth prerequisites, reporting to the given listener. */
public interface LocationPermissionSceneFactory {
    LocationPermissionScene createPresenter(LocationPermissionScene.PermissionListener listener);
}
