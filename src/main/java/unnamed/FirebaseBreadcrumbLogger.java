/*
 * Turns analytics events into breadcrumb strings and passes them to a receiver. Events that arrive
 * before setEventReceiver is called are dropped. Each event becomes a JSON object holding its name
 * and a nested parameters object, prefixed by a marker and a colon. If serialization throws
 * WrappedException, the event is skipped and a warning is logged.
 */
package unnamed;

import android.os.Bundle;

public class FirebaseBreadcrumbLogger implements AnalyticsEventListener, EventReceiverRegistrar {
    public EventReceiver listener;

    @Override
    public void setEventReceiver(EventReceiver listener) {
        this.listener = listener;
        AppLog.get().log("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle params) {
        EventReceiver listener2 = this.listener;
        if (listener2 != null) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("$A$");
                sb.append(':');
                sb.append(serializeEventToJson(name, params));
                listener2.recordBreadcrumb(sb.toString());
            } catch (WrappedException e) {
                AppLog.get().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }

    /**
     * Copies every Bundle key and its value into the nested builder, so an event with no
     * parameters still has an empty parameters entry.
     */
    public static String serializeEventToJson(String eventName, Bundle params) throws WrappedException {
        JsonBuilder json = new JsonBuilder();
        JsonBuilder variables = new JsonBuilder();
        for (String key : params.keySet()) {
            variables.put(key, params.get(key));
        }
        json.put("name", eventName);
        json.put("parameters", variables);
        return json.toString();
    }
}
