package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.TrainingProgramId;

/**
 * Training program ids map one-to-one with their JSON string, wrapped on read and unwrapped on
 * write.
 */
public final class TrainingProgramIdAdapter {
    public static final TrainingProgramIdAdapter INSTANCE = new TrainingProgramIdAdapter();

    @FromJsonMarker
    public final TrainingProgramId fromJson(String value) {
        return new TrainingProgramId(value);
    }

    @MethodMarker
    public final String toJson(TrainingProgramId id) {
        return id.getValue();
    }
}
