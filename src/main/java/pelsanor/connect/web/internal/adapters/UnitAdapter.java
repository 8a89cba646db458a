package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.JsonReader;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.VoidResult;

public class UnitAdapter {
    // The body is ignored; any response maps to the single result value.
    @FromJsonMarker
    public VoidResult fromJson(JsonReader reader) {
        return VoidResult.INSTANCE;
    }

    /**
     * Always throws, so a VoidResult can be read from a response but never written out.
     */
    @MethodMarker
    public String toJson(VoidResult value) {
        throw new UnsupportedOperationException("Unsupported");
    }
}
