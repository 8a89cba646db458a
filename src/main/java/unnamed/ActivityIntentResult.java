/*
 * Passes action and data to IntentResultBase; the request code is not kept.
 */
package unnamed;

import android.content.Intent;

public class ActivityIntentResult extends IntentResultBase {
    public ActivityIntentResult(int requestCode, String action, Intent data) {
        super(action, data);
    }
}
