/*
 * Runs a camera-permission and QR-code flow as a chain of scenes. Each nested callback class
 * listens to one scene. It reacts either by calling replaceScene with the next scene, built by the
 * matching factory with a fresh callback object, or by calling finish to end the flow. The flow
 * starts on the permission status scene, and Granted leads to QR scanning, NotGranted to the
 * permission request and PermanentlyDenied to the denied scene. A scanned code moves on to the QR
 * authentication scenes, and a visit to settings returns to the status check.
 */
package unnamed;

import unnamed.OptionSelectListener;

import kotlin.reflect.KClass;

import java.util.Collections;
import java.util.List;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import kotlin.NoWhenBranchMatchedException;

public final class PermissionFlowScene extends BaseScene {

    /**
     * There is one factory per scene. Each transition calls a factory again, so re-entering a
     * scene gets a new presenter and callback object.
     */
    public final PermissionStatusSceneFactory cameraPermissionStatusSceneFactory;
    public final PermissionRequestProvider requestCameraPermissionSceneFactory;
    public final PermissionProvider permanentlyDeniedCameraPermissionSceneFactory;
    public final ScanQRSceneFactory scanQRSceneFactory;
    public final QrCodeScreenFactory qRAuthenticationSceneFactory;

    public PermissionFlowScene(
        PermissionStatusSceneFactory cameraPermissionStatusSceneFactory,
        PermissionRequestProvider requestCameraPermissionSceneFactory,
        PermissionProvider permanentlyDeniedCameraPermissionSceneFactory,
        ScanQRSceneFactory scanQRSceneFactory,
        QrCodeScreenFactory qRAuthenticationSceneFactory
    ) {
        super(null);
        this.cameraPermissionStatusSceneFactory = cameraPermissionStatusSceneFactory;
        this.requestCameraPermissionSceneFactory = requestCameraPermissionSceneFactory;
        this.permanentlyDeniedCameraPermissionSceneFactory = permanentlyDeniedCameraPermissionSceneFactory;
        this.scanQRSceneFactory = scanQRSceneFactory;
        this.qRAuthenticationSceneFactory = qRAuthenticationSceneFactory;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The flow starts with only the status check scene.
        return Collections.singletonList(cameraPermissionStatusSceneFactory.create(new PermissionStatusCallbacks()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(
        KClass<? extends ViewPresenter<?>> sceneClass,
        OptionSelectListener sceneState
    ) {
        // Scenes are never made by class lookup, because every transition is built in the
        // callbacks below, so this path always throws.
        throw new IllegalStateException("Not supported".toString());
    }

    public final class PermissionStatusCallbacks implements PermissionStatusItem.PermissionStatusListener {

        @Override
        public void onStatusChanged(PermissionSource.PermissionStatus permissionStatus) {
            PermissionFlowScene flow = PermissionFlowScene.this;
            ViewPresenter<? extends SceneState> scene;
            // Any status outside the three listed cases throws NoWhenBranchMatchedException
            // instead of leaving the scene unchanged.
            switch (permissionStatus) {
                case NotGranted:
                    scene = requestCameraPermissionSceneFactory.createPermissionRequest(new PermissionRequestCallbacks());
                    break;
                case Granted:
                    scene = scanQRSceneFactory.create(new QrScanCallbacks());
                    break;
                case PermanentlyDenied:
                    scene = permanentlyDeniedCameraPermissionSceneFactory.requestCameraPermission(new PermanentlyDeniedCallbacks());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Whichever scene was chosen takes the place of the status scene.
            flow.replaceScene(scene);
        }
    }

    public final class PermissionRequestCallbacks implements PermissionRequestPresenter.PermissionRequestListener {
        @Override
        public void onUpClicked() {
            // Leaving the request scene ends the whole flow, not just this scene.
            finish();
        }

        @Override
        public void onPermissionGranted() {
            PermissionFlowScene.this.replaceScene(scanQRSceneFactory.create(new QrScanCallbacks()));
        }

        @Override
        public void onPermissionDenied() {
            // A denial here leads to the same scene as a PermanentlyDenied status.
            PermissionFlowScene.this.replaceScene(permanentlyDeniedCameraPermissionSceneFactory.requestCameraPermission(new PermanentlyDeniedCallbacks()));
        }
    }

    public final class QrScanCallbacks implements QrScanPresenter.Listener {
        @Override
        public void onCancelled() {
            finish();
        }

        @Override
        public void onQrCodeScanned(PelsaNorQRCode pelsaNorQRCode) {
            // The scanned code is handed to the authentication scene, whose events come back
            // through QrAuthCallbacks.
            PermissionFlowScene.this.replaceScene(qRAuthenticationSceneFactory.createQrCodePresenter(pelsaNorQRCode, new QrAuthCallbacks()));
        }
    }

    public final class QrAuthCallbacks implements QrCodeScanPresenter.Listener {
        @Override
        public void onBrowseRequested() {
            // The browser scene can send the user back to scanning through
            // PermissionGrantedCallbacks.
            PermissionFlowScene.this.replaceScene(qRAuthenticationSceneFactory.createBrowserPresenter(new PermissionGrantedCallbacks()));
        }

        @Override
        public void onQrCodeSelected(PelsaNorQRCode pelsaNorQRCode) {
            // The detail scene's events, up or finished, both end the flow.
            PermissionFlowScene.this.replaceScene(qRAuthenticationSceneFactory.createDetailPresenter(pelsaNorQRCode, new ErrorCallbacks()));
        }
    }

    public final class PermanentlyDeniedCallbacks implements PermissionRequest.PermissionListener {
        @Override
        public void onCancelled() {
            finish();
        }

        @Override
        public void onOpenSettings() {
            // Opening settings waits in a ReturnedEventsPresenter. When that finishes, the flow
            // rechecks permission status from the start.
            PermissionFlowScene.this.replaceScene(new ReturnedEventsPresenter(new RetryCallbacks()));
        }

        @Override
        public void onStatusChanged(PermissionSource.PermissionStatus permissionStatus) {
            // Only Granted moves on, and any other status keeps the denied scene showing.
            if (permissionStatus == PermissionSource.PermissionStatus.Granted) {
                PermissionFlowScene.this.replaceScene(scanQRSceneFactory.create(new QrScanCallbacks()));
            }
        }
    }

    public final class ErrorCallbacks implements PelsaNorQrCodePresenter.Listener {
        @Override
        public void onUpClicked() {
            finish();
        }

        @Override
        public void onFinished() {
            finish();
        }
    }

    public final class PermissionGrantedCallbacks implements BrowserPresenter.Listener {
        @Override
        public void onCancelled() {
            finish();
        }

        @Override
        public void onScanRequested() {
            PermissionFlowScene.this.replaceScene(scanQRSceneFactory.create(new QrScanCallbacks()));
        }
    }

    public final class RetryCallbacks implements ReturnedEventsPresenter.OnFinishedListener {
        @Override
        public void onFinished() {
            // The flow restarts at the status check rather than at scanning, so the permission is
            // read again after the settings visit.
            PermissionFlowScene.this.replaceScene(cameraPermissionStatusSceneFactory.create(new PermissionStatusCallbacks()));
        }
    }
}
