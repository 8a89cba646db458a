package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Helper for accessing features in {@link PendingIntent}.
 */
public final class PendingIntentCompat {
    // FLAG_IMMUTABLE on API 31 and later, and on API 30 builds whose codename is a single letter from S to Z; 0 otherwise
    public static final int mutabilityFlag =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE
                    : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && Build.VERSION.CODENAME.length()==1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z' ? PendingIntent.FLAG_IMMUTABLE : 0;

    /**
     * flags are passed through unchanged. mutabilityFlag is not added here, so callers must OR it
     * in when they want it.
     */
    static public PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
