/*
 * Builds a LocationPermissionScene from four child-scene factories, and each factory creates its
 * presenter or scene from the one shared PrerequisitesFacade. The listener passed to
 * createPresenter goes only to the outer scene. Inside each factory method, the listener parameter
 * shadows that outer one, so every child is wired to the listener given to its own factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrerequisitesComponentFactory implements  LocationPermissionSceneFactory {
    public final PrerequisitesFacade prerequisitesFacade;

    public PrerequisitesComponentFactory(PrerequisitesFacade prerequisitesFacade) {
        Intrinsics.checkNotNullParameter(prerequisitesFacade, "prerequisitesFacade");
        this.prerequisitesFacade = prerequisitesFacade;
    }

    @Override
    public LocationPermissionScene createPresenter(LocationPermissionScene.PermissionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A new set of anonymous factories is made on every call; each captures the
        // prerequisitesFacade field, so all scenes from one factory instance share the same
        // facade.
        return new LocationPermissionScene(new PrerequisitesStatusSceneFactory() {
            @Override
            public Screen transform(Screen.ScreenListener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new Screen(prerequisitesFacade, listener);
            }
        }, new RequestLocationPermissionSceneFactory() {
            @Override
            public PermissionPresenter create(PermissionPresenter.Listener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                // The facade fills both of the first two constructor parameters of
                // PermissionPresenter.
                return new PermissionPresenter(prerequisitesFacade, prerequisitesFacade, listener);
            }
        }, new LocationPermissionPermanentlyDeniedSceneFactory() {
            @Override
            public PermissionRationalePresenter create(PermissionRationalePresenter.PermissionActions listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new PermissionRationalePresenter(prerequisitesFacade, listener);
            }
        }, new EnableBluetoothSceneFactory() {
            @Override
            public EnableBluetoothScene resolve(EnableBluetoothScene.Listener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new EnableBluetoothScene(prerequisitesFacade, listener);
            }
        }, listener);
    }
}
