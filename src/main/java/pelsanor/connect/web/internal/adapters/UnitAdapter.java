package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.JsonReader;

import kotlin.Unit;

public class UnitAdapter {
    // The body is ignored; any response maps to the single result value.
    @FromJson
    public Unit fromJson(JsonReader reader) {
        return Unit.INSTANCE;
    }

    /**
     * Always throws, so a Unit can be read from a response but never written out.
     */
    @ToJson
    public String toJson(Unit value) {
        throw new UnsupportedOperationException("Unsupported");
    }
}
