/*
 * Reports whether the active connection counts as metered. It uses the platform query on API 16
 * and above, and a network-type check on older versions.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class MeteredNetwork {
    public static boolean isMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= 16) {
            return connectivityManager.isActiveNetworkMetered();
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network counts as metered, and only types 1, 7 and 9 count as unmetered.
            if (activeNetworkInfo == null) {
                return true;
            } else {
                switch (activeNetworkInfo.getType()) {
                    case 1:

                    case 7:

                    case 9:
                        return false;
                    default:
                        return true;
                }
            }
        }
    }
}
