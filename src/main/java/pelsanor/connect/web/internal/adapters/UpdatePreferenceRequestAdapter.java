/*
 * Moshi adapter that writes an UpdatePreferenceRequest as a one-entry JSON object from its id to
 * its value. Every read throws, so this type can only be sent.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import java.util.Map;

import unnamed.Label;
import unnamed.UpdatePreferenceRequest;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class UpdatePreferenceRequestAdapter {
    public static final UpdatePreferenceRequestAdapter INSTANCE = new UpdatePreferenceRequestAdapter();

    @FromJson
    public final UpdatePreferenceRequest fromJson(Object json) {
        throw new IllegalStateException("Unsupported");
    }

    @ToJson
    public final Map<Label, Object> toJson(UpdatePreferenceRequest request) {
        // For example, a request with id L and value true becomes {L: true}.
        return MapsKt.mapOf(TuplesKt.to(request.getId(), request.getValue()));
    }
}
