/*
 * Converts a JSON object {"distance_meters": n} to and from
 * GetTrainingPlanEntry.Part.DistancePart. fromJson reads the one known key through Moshi's long
 * adapter, skips any other key, and throws if the key is missing or null. toJson writes the same
 * single key.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.SetsKt;

public final class GetTrainingPlanEntry_Part_DistancePartJsonAdapter extends JsonAdapter<GetTrainingPlanEntry.Part.DistancePart> {
    public final JsonReader.Options options;

    public final JsonAdapter<Long> distanceMetersAdapter;

    public GetTrainingPlanEntry_Part_DistancePartJsonAdapter(Moshi moshi) {
        super();
        // The key's index here, 0, is what case 0 below matches.
        options = JsonReader.Options.of("distance_meters");
        distanceMetersAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "distanceMeters");
    }

    @Override
    public String toString() {
        // Capacity 60 is the exact length: 21 for the prefix, 38 for the type name and 1 for the
        // parenthesis.
        return new StringBuilder(60).append("GeneratedJsonAdapter(")
                .append("GetTrainingPlanEntry.Part.DistancePart").append(')').toString();
    }

    @Override
    public GetTrainingPlanEntry.Part.DistancePart fromJson(JsonReader reader) throws IOException {
        Long distanceMeters = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // An unknown name is not consumed by selectName, so the name must be skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No range check follows, so zero or a negative distance is accepted; a
                    // repeated key overwrites the earlier value.
                    distanceMeters = distanceMetersAdapter.fromJson(reader);
                    if (distanceMeters == null) {
                        throw Util.unexpectedNull("distanceMeters", "distance_meters", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Runs after endObject, so {"other":1} reaches this point and reports distance_meters as
        // missing.
        if (distanceMeters == null) {
            throw Util.missingProperty("distanceMeters", "distance_meters", reader);
        }
        return new GetTrainingPlanEntry.Part.DistancePart(distanceMeters);
    }

    @Override
    public void toJson(JsonWriter writer, GetTrainingPlanEntry.Part.DistancePart value) throws IOException {
        // A null part is refused; wrap the adapter with nullSafe() for nullable values.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("distance_meters");
        distanceMetersAdapter.toJson(writer, value.getDistanceMeters());
        writer.endObject();
    }
}
