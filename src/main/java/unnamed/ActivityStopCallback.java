/*
 * Runs as a task that reports an activity's stop to the service looked up for the owner's client,
 * passing the wrapped activity and the inherited timestamp field.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStopCallback extends BaseTask {
    public final ActivityComponent2 owner;
    public final Activity activity;

    public ActivityStopCallback(final ActivityComponent2 owner,
                                final Activity activity) {
        super(owner.client, true);

        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Checks.checkNotNull(ContextProvider.getService(owner.client)).onActivityStopped(ActivityKit.wrap(activity), timestamp);
    }
}
