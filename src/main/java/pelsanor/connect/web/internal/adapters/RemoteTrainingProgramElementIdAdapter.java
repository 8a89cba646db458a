/*
 * Moshi adapter that carries a training program element id as a bare JSON string. It wraps the
 * string in TrainingProgramElementId on read and writes back getValue, with no check or change to
 * the text.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.TrainingProgramElementId;

public final class RemoteTrainingProgramElementIdAdapter {
    public static final RemoteTrainingProgramElementIdAdapter INSTANCE = new RemoteTrainingProgramElementIdAdapter();

    @FromJson
    public final TrainingProgramElementId fromJson(String value) {
        return new TrainingProgramElementId(value);
    }

    @ToJson
    public final String toJson(TrainingProgramElementId id) {
        return id.getValue();
    }
}
