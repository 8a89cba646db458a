package unnamed

import android.Manifest

/**
 * Makes the flow that scans another device's QR code to sign that device in as [userId]: camera
 * permission first, then the scan, then the sign-in.
 */
class ScanQRNavigatorFactory(
    private val permissionInfoProvider: EventTracker,
    private val webServiceFactory: AppServices,
    private val userId: UserId?
) {
    fun create(): Navigator = PermissionFlowScene(
        PermissionStatusSceneFactory(object : PermissionSource {
            override fun observePermission() = permissionInfoProvider.observeValue(Manifest.permission.CAMERA).map {
                if (it == PermissionResult.Granted) PermissionSource.PermissionStatus.Granted
                else PermissionSource.PermissionStatus.NotGranted
            }
        }),
        CameraPermissionProvider(permissionInfoProvider),
        CameraPermissionChecker(permissionInfoProvider),
        ScanQRSceneFactory(),
        QrAuthenticatorFactory(QRAuthenticationService.create(webServiceFactory.sessionFor(checkNotNull(userId)).accountRetrofit))
    )
}
