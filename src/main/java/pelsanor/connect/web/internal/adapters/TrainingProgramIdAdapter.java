/*
 * Moshi adapter that carries a training program id as a bare JSON string, wrapping it in
 * TrainingProgramId on read and writing back the value from getValue unchanged.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.TrainingProgramId;

public final class TrainingProgramIdAdapter {
    public static final TrainingProgramIdAdapter INSTANCE = new TrainingProgramIdAdapter();

    @FromJson
    public final TrainingProgramId fromJson(String value) {
        return new TrainingProgramId(value);
    }

    @ToJson
    public final String toJson(TrainingProgramId id) {
        return id.getValue();
    }
}
