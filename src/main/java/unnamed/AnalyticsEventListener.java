/*
 * Forwards analytics events from AnalyticsEvents to the connector held in sink: each accepted
 * event is repacked into a new Bundle under the keys name, timestampInMillis and params, and
 * handed to the listener that AnalyticsConnector.listenerOf returns for sink.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventListener implements AnalyticsEvents.OnEventListener {
   public final AnalyticsConnector sink;

   public AnalyticsEventListener(AnalyticsConnector connector) {
      this.sink = connector;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
      // Events with a null origin or the origin "crash" are dropped, and so is any name that
      // StringChecks.isValid rejects; in those cases the connector is never called.
      if (origin != null && !origin.equals("crash")) {
         if (!StringChecks.isValid(name)) {
            return;
         }

         Bundle event = new Bundle();
         event.putString("name", name);
         event.putLong("timestampInMillis", timestampInMillis);
         event.putBundle("params", params);
         AnalyticsConnector.listenerOf(this.sink).onMessage(3, event);
      }
   }
}
