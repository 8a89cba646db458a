package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

public class ActivityUtils extends ContextCompat {

    /**
     * Finishes the activity together with the activities below it that share its affinity,
     * or only the activity itself on older releases.
     */
    public static void finishTaskCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    /**
     * Recreates the activity, going through the recreator helper before API 28
     * and posting to the main looper up to API 23.
     */
    public static void recreateActivitySafely(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.recreate();
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                // Posting defers recreation until the current main-looper message finishes.
                Handler activityHandler = new Handler(activity.getMainLooper());
                activityHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if the activity began finishing before the post ran. Falls back
                        // to the platform recreate when the helper returns false.
                        if (!activity.isFinishing() && !ActivityRecreator.recreate(activity)) {
                            activity.recreate();
                        }

                    }
                });
            } else if (!ActivityRecreator.recreate(activity)) {
                activity.recreate();
            }
        }
    }

}
