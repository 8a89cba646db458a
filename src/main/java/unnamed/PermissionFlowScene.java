package unnamed;

import pelsanor.connect.qrcode.PelsaNorQRCode;

/**
 * Camera-permission and QR-code flow. It checks the permission, requests it or explains a
 * permanent denial, scans a code, then authenticates with it. Each callback moves to the next
 * scene or finishes the flow.
 */
public final class PermissionFlowScene extends FlowScene {

    public final PermissionStatusSceneFactory cameraPermissionStatusSceneFactory;
    public final RequestPermissionSceneFactory requestCameraPermissionSceneFactory;
    public final PermissionProvider permanentlyDeniedCameraPermissionSceneFactory;
    public final RequestFactory4 scanQRSceneFactory;
    public final QrCodeScreenFactory qRAuthenticationSceneFactory;

    public PermissionFlowScene(
        PermissionStatusSceneFactory cameraPermissionStatusSceneFactory,
        RequestPermissionSceneFactory requestCameraPermissionSceneFactory,
        PermissionProvider permanentlyDeniedCameraPermissionSceneFactory,
        RequestFactory4 scanQRSceneFactory,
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
    public ViewPresenter<? extends SceneState> createInitialScene() {
        return cameraPermissionStatusSceneFactory.create(new PermissionStatusCallbacks());
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(
        NavigatorClass<? extends ViewPresenter<?>> sceneClass,
        RowingSettings sceneState
    ) {
        // Scenes are only reached through the callbacks below, so restoring a scene by class
        // always throws.
        throw new IllegalStateException("Not supported".toString());
    }

    public final class PermissionStatusCallbacks implements PermissionStatusItem.PermissionStatusListener {

        @Override
        public void onStatusChanged(PermissionSource.PermissionStatus permissionStatus) {
            PermissionFlowScene flow = PermissionFlowScene.this;
            Scene scene;
            // NotGranted leads to the request scene, Granted to scanning, and PermanentlyDenied to
            // the settings prompt. Any other status throws.
            switch (permissionStatus) {
                case NotGranted:
                    scene = requestCameraPermissionSceneFactory.create(new PermissionRequestCallbacks());
                    break;
                case Granted:
                    scene = scanQRSceneFactory.create(new QrScanCallbacks());
                    break;
                case PermanentlyDenied:
                    scene = permanentlyDeniedCameraPermissionSceneFactory.create(new PermanentlyDeniedCallbacks());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The trailing null and 2 leave the navigation option at its default.
            FlowScene.navigateTo$default(flow, scene, null, 2, null);
        }
    }

    public final class PermissionRequestCallbacks implements PermissionRequestPresenter.PermissionRequestListener {
        @Override
        public void onUpClicked() {
            finish();
        }

        @Override
        public void onPermissionGranted() {
            FlowScene.navigateTo$default(PermissionFlowScene.this, scanQRSceneFactory.create(new QrScanCallbacks()), null, 2, null);
        }

        @Override
        public void onPermissionDenied() {
            // A refused request goes straight to the permanently-denied scene.
            FlowScene.navigateTo$default(PermissionFlowScene.this, permanentlyDeniedCameraPermissionSceneFactory.create(new PermanentlyDeniedCallbacks()), null, 2, null);
        }
    }

    public final class QrScanCallbacks implements QrScanPresenter.Listener {
        @Override
        public void onCancelled() {
            finish();
        }

        @Override
        public void onQrCodeScanned(PelsaNorQRCode pelsaNorQRCode) {
            FlowScene.navigateTo$default(PermissionFlowScene.this, qRAuthenticationSceneFactory.create(pelsaNorQRCode, new QrAuthCallbacks()), null, 2, null);
        }
    }

    public final class QrAuthCallbacks implements QrCodeScanPresenter.Listener {
        @Override
        public void onBrowseRequested() {
            FlowScene.navigateTo$default(PermissionFlowScene.this, qRAuthenticationSceneFactory.createBrowserPresenter(new PermissionGrantedCallbacks()), null, 2, null);
        }

        @Override
        public void onQrCodeSelected(PelsaNorQRCode pelsaNorQRCode) {
            FlowScene.navigateTo$default(PermissionFlowScene.this, qRAuthenticationSceneFactory.createDetailPresenter(pelsaNorQRCode, new ErrorCallbacks()), null, 2, null);
        }
    }

    public final class PermanentlyDeniedCallbacks implements PermissionFlowPresenter.PermissionListener {
        @Override
        public void onCancelled() {
            finish();
        }

        @Override
        public void onOpenSettings() {
            // Opening settings waits in a ReturnedEventsScene. When that finishes, the flow
            // rechecks permission status from the start.
            FlowScene.navigateTo$default(PermissionFlowScene.this, new ReturnedEventsScene(new RetryCallbacks()), null, 2, null);
        }

        @Override
        public void onStatusChanged(PermissionSource.PermissionStatus permissionStatus) {
            // Only Granted moves on to scanning; other statuses keep this scene.
            if (permissionStatus == PermissionSource.PermissionStatus.Granted) {
                FlowScene.navigateTo$default(PermissionFlowScene.this, scanQRSceneFactory.create(new QrScanCallbacks()), null, 2, null);
            }
        }
    }

    /**
     * Both ways out of the code detail scene end the whole flow.
     */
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

    /**
     * From the browser the user can leave the flow or go back to scanning.
     */
    public final class PermissionGrantedCallbacks implements BrowserPresenter.Listener {
        @Override
        public void onCancelled() {
            finish();
        }

        @Override
        public void onScanRequested() {
            FlowScene.navigateTo$default(PermissionFlowScene.this, scanQRSceneFactory.create(new QrScanCallbacks()), null, 2, null);
        }
    }

    public final class RetryCallbacks implements ReturnedEventsScene.Listener {
        @Override
        public void onFinished() {
            // Starts again at the status check, because the permission may have changed in
            // settings.
            FlowScene.navigateTo$default(PermissionFlowScene.this, cameraPermissionStatusSceneFactory.create(new PermissionStatusCallbacks()), null, 2, null);
        }
    }
}
