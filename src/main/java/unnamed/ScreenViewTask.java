/*
 * A task that, when executed, reports the given activity, screen name and screen class to the
 * analytics service obtained from the tracker, along with the timestamp held by BaseTask. The
 * activity is wrapped with ObjectWrappers before the call.
 */
package unnamed;

import android.app.Activity;

public final class ScreenViewTask
extends BaseTask {
    public final ContextProvider analyticsTracker;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public ScreenViewTask(ContextProvider contextProvider, Activity activity, String screenName, String screenClass) {
        super(contextProvider, true);
        this.analyticsTracker = contextProvider;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() {
        NullGuard.checkNotNull(ContextProvider.getAnalyticsService(this.analyticsTracker)).setCurrentScreen(ObjectWrappers.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
