/*
 * Decides whether the app may connect to or scan for Bluetooth devices, choosing the runtime
 * permission to check by platform API level and logging each decision under the "PermissionHelper"
 * tag. Below API 23 both checks return true, because permissions are granted at install time. From
 * API 23 through 30, connecting is always allowed, while scanning needs ACCESS_FINE_LOCATION. From
 * API 31, each method checks its own Bluetooth permission.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPermissionHelper {
    /**
     * Shared instance; the class keeps no state, so one object serves all callers.
     */
    public static final BluetoothPermissionHelper INSTANCE = new BluetoothPermissionHelper();

    public final boolean hasConnectPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean permissionGranted;
        if (Build.VERSION.SDK_INT < 23) {
            BleLogger.debug("PermissionHelper", "Device API does not support runtime permissions, permission to connect granted.");
            return true;
        } else if (Build.VERSION.SDK_INT < 31) {
            BleLogger.debug("PermissionHelper", "Device API always allows connecting, permission to connect granted.");
            return true;
        } else {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so
            // any other result counts as denied.
            permissionGranted = context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0;
            BleLogger.debug(
                    "PermissionHelper",
                    "Device API >= S. Permission to scan for bluetooth devices: " + permissionGranted
            );
            return permissionGranted;
        }
    }

    public final boolean hasScanPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean permissionGranted;
        if (Build.VERSION.SDK_INT < 23) {
            BleLogger.debug("PermissionHelper", "Device API does not support runtime permissions, permission to scan granted.");
            return true;
        } else if (Build.VERSION.SDK_INT < 31) {
            // Before API 31, Bluetooth scanning is gated by fine location access, so that is the
            // grant checked here.
            permissionGranted = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
            BleLogger.debug(
                    "PermissionHelper",
                    "Device API < S. Permission to access fine location: " + permissionGranted
            );
            return permissionGranted;
        } else {
            // On API 31 and above, scanning depends on the BLUETOOTH_SCAN grant.
            permissionGranted = context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") == 0;
            BleLogger.debug(
                    "PermissionHelper",
                    "Device API >= S. Permission to scan for bluetooth devices: " + permissionGranted
            );
            return permissionGranted;
        }
    }
}
