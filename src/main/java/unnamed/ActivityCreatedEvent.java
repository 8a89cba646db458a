/*
 * Task that forwards an activity-creation callback to the service obtained from the owner's
 * client, passing on just one nested bundle from the saved state. The constructor hands the client
 * and a true flag to the base task, and execute later sends the base task's timestamp along with
 * the wrapped activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedEvent extends BaseTask {
    public final ActivityComponent2 owner;
    public final Bundle savedState;
    public final Activity activity;

    public ActivityCreatedEvent(ActivityComponent2 owner, Bundle savedState, Activity activity) {
        super(owner.client, true);
        this.owner = owner;
        this.savedState = savedState;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Stays null when there is no saved state; otherwise it is a fresh bundle that stays empty
        // unless the key holds a Bundle, so values of other types are dropped.
        Bundle bundle = null;
        if (savedState != null) {
            bundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object state = savedState.get("com.google.app_measurement.screen_service");

                if (state instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) state);
                }
            }
        }

        Checks.checkNotNull(ContextProvider.getService(this.owner.client)).onActivityCreated(ActivityKit.wrap(this.activity), bundle, this.timestamp);
    }
}
