/*
 * A BaseTask that, when dispatched, tells the application found through the host's context that
 * the wrapped activity started, passing the wrapped activity and this task's token.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartAction extends BaseTask {
    public final ActivityComponent2 host;
    public final Activity activity;

    public ActivityStartAction(ActivityComponent2 impl, Activity activity2) {
        super(impl.context, true);
        this.host = impl;
        this.activity = activity2;
    }

    @Override // unnamed.BaseTask
    public final void dispatchStart() {
        Checks.checkNotNull(ContextProvider.getApplication(host.context)).onActivityStarted(ActivityKit.wrap(activity), this.token);
    }
}
