/*
 * Adapts EventLogger onto an AnalyticsConnector, forwarding each event's name and bundle unchanged
 * with the fixed first argument "clx".
 */
package unnamed;

import android.os.Bundle;

public class AnalyticsEventLogger implements EventLogger {

    public final AnalyticsConnector analytics;

    public AnalyticsEventLogger(AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        this.analytics.logEvent("clx", eventName, bundle);
    }
}
