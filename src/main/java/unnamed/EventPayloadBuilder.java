/*
 * Builds a JSON object whose only entry is "headers", a nested object copied from the headers map.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class EventPayloadBuilder {
    public String baseUrl = "http://localhost:6001";
    public Map<String, String> headers = new HashMap<>();
    public String eventName = "App.Events";

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject headersJson = new JSONObject();
        for (String key : this.headers.keySet()) {
            // An empty map still gives "headers": {}; org.json's put removes the key when its
            // value is null, so null-valued headers do not appear.
            headersJson.put(key, this.headers.get(key));
        }
        json.put("headers", headersJson);
        return json;
    }
}
