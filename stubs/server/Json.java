// Stand-in for the PelsaNor web service (part of the stub server in this folder): JSON reading and
// writing for its requests and answers, through Moshi.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns request bodies into maps, lists and Longs through one shared Moshi adapter, and writes
 * answers with nulls kept. Whole doubles below 9e15 become Long, so 42.0 comes back as 42. Bad
 * input ends in HttpFailure: 400 for unreadable JSON, 422 for a missing or non-numeric field.
 */
final class Json {
    private static final JsonAdapter<Object> ANY = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private Json() {
    }

    /** Parses a body; whole numbers come back as Long so ids and counts keep their form. */
    static Object parse(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return normalize(ANY.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new HttpFailure(400, "Malformed JSON: " + e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(String text) {
        Object value = parse(text);
        if (!(value instanceof Map)) {
            throw new HttpFailure(400, "A JSON object is expected");
        }
        return (Map<String, Object>) value;
    }

    static String write(Object value) {
        return ANY.toJson(value);
    }

    /** A map of the given keys and values, in order. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : value;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), normalize(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(normalize(o));
            }
            return out;
        }
        return value;
    }

    static String string(Map<String, Object> body, String key) {
        Object value = body.get(key);
        if (!(value instanceof String) || ((String) value).isEmpty()) {
            throw new HttpFailure(422, "The " + key + " field is required");
        }
        return (String) value;
    }

    static long number(Map<String, Object> body, String key) {
        Object value = body.get(key);
        if (!(value instanceof Number)) {
            throw new HttpFailure(422, "The " + key + " field must be a number");
        }
        return ((Number) value).longValue();
    }
}
