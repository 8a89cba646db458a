/*
 * Reports whether the device user is still locked after boot, caching the unlocked result so
 * UserManager is consulted only while the user stays locked.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class DirectBootUtils {
    /**
     * Starts true below API 24, where there is no locked state, so isUserUnlocked returns
     * immediately there.
     */
    public static volatile boolean unlockedCache = !isAtLeastNougat();
    public static volatile UserManager userManager;

    public static boolean isDirectBootNeeded(Context context) {
        return isAtLeastNougat() && !isUserUnlocked(context);
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isUserUnlocked(Context context) {
        if (!unlockedCache) {
            UserManager manager = userManager;
            if (manager == null) {
                // Double-checked lazy lookup of UserManager; if the service is unavailable, the
                // user is treated as unlocked from then on.
                synchronized (DirectBootUtils.class) {
                    manager = userManager;
                    if (manager == null) {
                        manager = context.getSystemService(UserManager.class);
                        userManager = manager;
                        if (manager == null) {
                            unlockedCache = true;
                            return true;
                        }
                    }
                }
            }
            boolean unlocked = manager.isUserUnlocked();
            unlockedCache = unlocked;
            // Once unlocked, the cache stays true and the manager reference is dropped; while
            // locked, every call queries again.
            if (unlocked) {
                userManager = null;
            }
            return unlocked;
        }
        return true;
    }
}
