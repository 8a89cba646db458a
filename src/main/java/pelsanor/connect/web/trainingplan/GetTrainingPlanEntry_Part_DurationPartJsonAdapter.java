/*
 * Converts a JSON object {"duration_milliseconds": n} to and from
 * GetTrainingPlanEntry.Part.DurationPart. fromJson reads the one known key through Moshi's long
 * adapter, skips any other key, and throws if the key is missing or its value is null. toJson
 * writes that single key.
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

public final class GetTrainingPlanEntry_Part_DurationPartJsonAdapter extends JsonAdapter<GetTrainingPlanEntry.Part.DurationPart> {
    public final JsonReader.Options options;

    public final JsonAdapter<Long> durationMillisecondsAdapter;

    public GetTrainingPlanEntry_Part_DurationPartJsonAdapter(Moshi moshi) {
        super();
        // The key's index here, 0, is what case 0 below matches.
        options = JsonReader.Options.of("duration_milliseconds");
        durationMillisecondsAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "durationMilliseconds");
    }

    @Override
    public String toString() {
        // Capacity 60 is the exact length: 21 for the prefix, 38 for the type name and 1 for the
        // parenthesis.
        return new StringBuilder(60).append("GeneratedJsonAdapter(")
                .append("GetTrainingPlanEntry.Part.DurationPart").append(')').toString();
    }

    @Override
    public GetTrainingPlanEntry.Part.DurationPart fromJson(JsonReader reader) throws IOException {
        Long durationMilliseconds = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are skipped; e.g. {"note":"x","duration_milliseconds":90000} skips
                    // note and reads 90000.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The value is taken as given, with no range check, so zero or a negative
                    // duration passes; a later duplicate key replaces it.
                    durationMilliseconds = durationMillisecondsAdapter.fromJson(reader);
                    if (durationMilliseconds == null) {
                        throw Util.unexpectedNull("durationMilliseconds", "duration_milliseconds", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checked after endObject so that an absent key yields a missing-property error naming
        // both the field and its JSON key.
        if (durationMilliseconds == null) {
            throw Util.missingProperty("durationMilliseconds", "duration_milliseconds", reader);
        }
        return new GetTrainingPlanEntry.Part.DurationPart(durationMilliseconds);
    }

    @Override
    public void toJson(JsonWriter writer, GetTrainingPlanEntry.Part.DurationPart value) throws IOException {
        // A null part is refused; nullable values need the adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("duration_milliseconds");
        durationMillisecondsAdapter.toJson(writer, value.getDurationMilliseconds());
        writer.endObject();
    }
}
