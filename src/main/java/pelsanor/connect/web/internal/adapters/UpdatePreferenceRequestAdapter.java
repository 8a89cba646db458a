package pelsanor.connect.web.internal.adapters;

import java.util.Map;

import unnamed.CollectionSizeMath;
import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.PairFactory;
import unnamed.TrackingPreferenceId;
import unnamed.UpdatePreferenceRequest;

public final class UpdatePreferenceRequestAdapter {
    public static final UpdatePreferenceRequestAdapter INSTANCE = new UpdatePreferenceRequestAdapter();

    /**
     * Reading is unsupported and always throws; this type is only written.
     */
    @FromJsonMarker
    public final UpdatePreferenceRequest fromJson(Object json) {
        throw new IllegalStateException("Unsupported");
    }

    /**
     * Written as a one-entry map whose key is the request's id and whose value is its value.
     */
    @MethodMarker
    public final Map<TrackingPreferenceId, Object> toJson(UpdatePreferenceRequest request) {
        return CollectionSizeMath.mapOf(PairFactory.of(request.getId(), request.getValue()));
    }
}
