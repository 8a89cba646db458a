/*
 * Turns a stream of permission values into a camera permission request. requestCameraPermission
 * wraps an anonymous source around the held EventTracker. That source observes the value for the
 * Android camera permission string and maps each Granted or NotGranted result to the matching
 * source status. The request then pairs the source with the caller's listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;

public final class CameraPermissionChecker implements PermissionProvider {
    public final EventTracker permissionInfoProvider;

    public CameraPermissionChecker(EventTracker permissionInfoProvider) {
        // Rejects a null tracker at construction, so the anonymous source can use it directly.
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        this.permissionInfoProvider = permissionInfoProvider;
    }

    /**
     * Static accessor that the anonymous source uses to reach the outer instance's tracker.
     */
    public static final EventTracker accessPermissionInfoProvider(CameraPermissionChecker checker) {
        return checker.permissionInfoProvider;
    }

    @Override // unnamed.PermissionProvider
    public PermissionRequest requestCameraPermission(PermissionRequest.PermissionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new PermissionRequest(new PermissionSource() {
            // Translates each result one to one; any other result value throws
            // NoWhenBranchMatchedException, which ends the mapped stream with an error.
            public static final PermissionSource.PermissionStatus toPermissionStatus(PermissionResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PermissionSource.PermissionStatus status;
                switch (it) {
                    case Granted:
                        status = PermissionSource.PermissionStatus.Granted;
                        break;
                    case NotGranted:
                        status = PermissionSource.PermissionStatus.NotGranted;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return status;
            }

            @Override // unnamed.PermissionSource
            public Observable<PermissionSource.PermissionStatus> observePermission() {
                Observable map = CameraPermissionChecker.accessPermissionInfoProvider(CameraPermissionChecker.this)
                        .observeValue("android.permission.CAMERA").map(result -> toPermissionStatus(result));
                Intrinsics.checkNotNullExpressionValue(map, "permissionInfoProvider.p\u2026                        }");
                return map;
            }
        }, listener);
    }
}
