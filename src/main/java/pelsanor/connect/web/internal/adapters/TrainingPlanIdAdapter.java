package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.RecommendedTrainingPlanId;

/**
 * Recommended training plan ids pass through as plain strings: wrapped on read, unwrapped on
 * write, with no change here.
 */
public final class TrainingPlanIdAdapter {
    public static final TrainingPlanIdAdapter INSTANCE = new TrainingPlanIdAdapter();

    @FromJsonMarker
    public final RecommendedTrainingPlanId fromJson(String value) {
        return new RecommendedTrainingPlanId(value);
    }

    @MethodMarker
    public final String toJson(RecommendedTrainingPlanId id) {
        return id.getValue();
    }
}
