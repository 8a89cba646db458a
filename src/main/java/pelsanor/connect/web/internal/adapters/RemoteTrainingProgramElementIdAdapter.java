package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.TrainingProgramElementId;

/**
 * Training program element ids are plain JSON strings; fromJson wraps the text as is and toJson
 * returns it.
 */
public final class RemoteTrainingProgramElementIdAdapter {
    public static final RemoteTrainingProgramElementIdAdapter INSTANCE = new RemoteTrainingProgramElementIdAdapter();

    @FromJsonMarker
    public final TrainingProgramElementId fromJson(String value) {
        return new TrainingProgramElementId(value);
    }

    @MethodMarker
    public final String toJson(TrainingProgramElementId id) {
        return id.getValue();
    }
}
