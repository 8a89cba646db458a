package unnamed;

/** Builds the scene shown when the Bluetooth permissions were denied for good. */
public interface LocationPermissionPermanentlyDeniedSceneFactory {
    PermissionRationalePresenter create(PermissionRationalePresenter.PermissionActions listener);
}
