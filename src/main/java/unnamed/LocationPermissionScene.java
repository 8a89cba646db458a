/*
 * Runs a flow that checks location permission and Bluetooth before calling listener.onFinished. It
 * starts on the prerequisites status screen, whose StatusListener passes each reported status to
 * handlePermissionStatus. That method shows the permission request screen or the enable-Bluetooth
 * screen, or ends the flow. The inner listeners send each screen's outcome back into the flow.
 * Granting, or returning from the denied or settings screens, shows the status screen again. A
 * denial leads to the permanently denied screen, and enabling Bluetooth shows the status screen
 * with bluetoothEnabled true.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LocationPermissionScene extends BaseScene {
    public final PrerequisitesStatusSceneFactory statusSceneFactory;
    public final LocationPermissionPermanentlyDeniedSceneFactory permanentlyDeniedSceneFactory;
    public final RequestLocationPermissionSceneFactory locationPermissionSceneFactory;
    public final PermissionListener listener;
    public final EnableBluetoothSceneFactory bluetoothSceneFactory;

    public LocationPermissionScene(
            PrerequisitesStatusSceneFactory prerequisitesStatusSceneFactory,
            RequestLocationPermissionSceneFactory requestLocationPermissionSceneFactory,
            LocationPermissionPermanentlyDeniedSceneFactory locationPermissionPermanentlyDeniedSceneFactory,
            EnableBluetoothSceneFactory enableBluetoothSceneFactory,
            PermissionListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(prerequisitesStatusSceneFactory, "prerequisitesStatusSceneFactory");
        Intrinsics.checkNotNullParameter(requestLocationPermissionSceneFactory, "requestLocationPermissionSceneFactory");
        Intrinsics.checkNotNullParameter(locationPermissionPermanentlyDeniedSceneFactory, "locationPermissionPermanentlyDeniedSceneFactory");
        Intrinsics.checkNotNullParameter(enableBluetoothSceneFactory, "enableBluetoothSceneFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.statusSceneFactory = prerequisitesStatusSceneFactory;
        this.permanentlyDeniedSceneFactory = locationPermissionPermanentlyDeniedSceneFactory;
        this.locationPermissionSceneFactory = requestLocationPermissionSceneFactory;
        this.bluetoothSceneFactory = enableBluetoothSceneFactory;
        this.listener = listener;
    }

    public final void handlePermissionStatus(
            PermissionStatus permissionStatus,
            boolean bluetoothEnabled) {
        BasePresenter basePresenter;
        if (permissionStatus.getStatus() == PermissionStatusProvider.Status.NotGranted) {
            // NotGranted is checked first, so it leads to the request screen even when Bluetooth
            // is already on.
            basePresenter = this.locationPermissionSceneFactory.create(new LocationPermissionListener());
        } else if (bluetoothEnabled || permissionStatus.isGranted()) {
            // The flow ends when either flag is true. Example: not NotGranted, isGranted false and
            // bluetoothEnabled false gives the Bluetooth screen; after enabling it, the next
            // status report arrives with bluetoothEnabled true and finishes, unless the status is
            // NotGranted.
            this.listener.onFinished();
            return;
        } else {
            basePresenter = this.bluetoothSceneFactory.resolve(new BluetoothEnableListener());
        }
        showPresenter(basePresenter);
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The flow always opens on the status screen with bluetoothEnabled false.
        return CollectionsKt.listOf(this.statusSceneFactory.transform(new StatusListener(false)));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(
            KClass<? extends ViewPresenter<?>> sceneClass,
            OptionSelectListener optionSelectListener) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Building a scene by class is not supported here and always throws IllegalStateException;
        // each step comes from a factory held by this scene.
        throw new IllegalStateException("Not supported".toString());
    }

    /** Shows the next step of the flow in place of the current one. */
    public final void showPresenter(ViewPresenter<? extends SceneState> presenter) {
        replaceScene(presenter);
    }

    /**
     * Called by handlePermissionStatus when the checks pass.
     */
    public interface PermissionListener {
        void onFinished();
    }

    /**
     * After Bluetooth is enabled, the status screen is shown again with bluetoothEnabled true so
     * the next check counts Bluetooth as on.
     */
    public final class BluetoothEnableListener implements EnableBluetoothScene.Listener {
        @Override
        public void onBluetoothEnabled() {
            LocationPermissionScene.this.showPresenter(
                    LocationPermissionScene.this.statusSceneFactory
                            .transform(new StatusListener(true)));
        }
    }

    public final class StatusListener implements Screen.ScreenListener {
        /**
         * Passed on to handlePermissionStatus; only the listener created after enabling Bluetooth
         * sets it to true.
         */
        public final boolean bluetoothEnabled;

        public StatusListener(
                boolean bluetoothEnabled) {
            this.bluetoothEnabled = bluetoothEnabled;
        }

        @Override
        public void forceRequest(PermissionStatus permissionStatus) {
            Intrinsics.checkNotNullParameter(permissionStatus, "status");
            LocationPermissionScene.this.handlePermissionStatus(permissionStatus, bluetoothEnabled);
        }
    }

    /**
     * Handles the request screen: a denial goes to the permanently denied screen, and a grant
     * reruns the status check with bluetoothEnabled false.
     */
    public final class LocationPermissionListener implements PermissionPresenter.Listener {
        @Override
        public void onPermissionDenied() {
            LocationPermissionScene locationPermissionScene = LocationPermissionScene.this;
            locationPermissionScene.showPresenter(
                    locationPermissionScene.permanentlyDeniedSceneFactory.create(new PermissionCheckListener()));
        }

        @Override
        public void onPermissionGranted() {
            LocationPermissionScene locationPermissionScene = LocationPermissionScene.this;
            locationPermissionScene.showPresenter(locationPermissionScene.statusSceneFactory.transform(new StatusListener(false)));
        }
    }

    /**
     * Registered with the ReturnedEventsPresenter shown after settings are opened; when that
     * presenter finishes, the status check runs again.
     */
    public final class PermanentlyDeniedListener implements ReturnedEventsPresenter.OnFinishedListener {
        @Override
        public void onFinished() {
            LocationPermissionScene locationPermissionScene = LocationPermissionScene.this;
            locationPermissionScene.showPresenter(locationPermissionScene.statusSceneFactory.transform(new StatusListener(false)));
        }
    }

    public final class PermissionCheckListener implements PermissionRationalePresenter.PermissionActions {
        @Override
        public void onOpenSettings() {
            LocationPermissionScene locationPermissionScene = LocationPermissionScene.this;
            // Opening settings shows a ReturnedEventsPresenter, whose finish leads back to the
            // status screen through PermanentlyDeniedListener.
            locationPermissionScene.showPresenter(new ReturnedEventsPresenter(new PermanentlyDeniedListener()));
        }

        @Override
        public void onPermissionStatus(PermissionStatusProvider.Status grantStatus) {
            Intrinsics.checkNotNullParameter(grantStatus, "status");
            LocationPermissionScene locationPermissionScene = LocationPermissionScene.this;
            // Whatever status is reported, the flow goes back to the status screen, which picks
            // the next step.
            locationPermissionScene.showPresenter(locationPermissionScene.statusSceneFactory.transform(new StatusListener(false)));
        }
    }
}
