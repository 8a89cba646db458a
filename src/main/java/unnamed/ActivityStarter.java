/*
 * Launches a stored intent from a stored activity for a result, tagged with a request code, and
 * does nothing when the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter extends IntentRedirect {
    public final Intent intent;

    public final Activity activity;

    public final int requestCode;

    public ActivityStarter(
            Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        // A null intent skips the launch, and activity is only read when there is an intent, so it
        // must be non-null only in that case.
        if (intent != null) {
            Activity activity = this.activity;
            int i = this.requestCode;
            activity.startActivityForResult(intent, i);
        }
    }
}
