package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.RemotePlanId;

/**
 * Training plan ids pass through as plain strings: wrapped on read, unwrapped on
 * write, with no change here.
 */
public final class TrainingPlanIdAdapter {
    public static final TrainingPlanIdAdapter INSTANCE = new TrainingPlanIdAdapter();

    @FromJson
    public final RemotePlanId fromJson(String value) {
        return new RemotePlanId(value);
    }

    @ToJson
    public final String toJson(RemotePlanId id) {
        return id.getValue();
    }
}
