/*
 * Converts a JSON block object, holding a repeat count and a list of parts, to and from
 * GetTrainingPlanEntry.Block. Both keys are required: fromJson throws when either is absent or
 * null, skips any other key, and keeps the last value if a key repeats. toJson writes both keys in
 * a fixed order, repeats then parts.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class GetTrainingPlanEntry_BlockJsonAdapter extends JsonAdapter<GetTrainingPlanEntry.Block> {
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> repeatsAdapter;

    public final JsonAdapter<List<GetTrainingPlanEntry.Part>> partsAdapter;

    public GetTrainingPlanEntry_BlockJsonAdapter(Moshi moshi) {
        super();
        // Indexes returned by selectName: repeats 0, parts 1.
        options = JsonReader.Options.of("repeats", "parts");
        repeatsAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "repeats");
        partsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetTrainingPlanEntry.Part.class), SetsKt.emptySet(), "parts");
    }

    @Override
    public String toString() {
        // Capacity 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the
        // parenthesis.
        return new StringBuilder(48).append("GeneratedJsonAdapter(").append("GetTrainingPlanEntry.Block")
                .append(')').toString();
    }

    @Override
    public GetTrainingPlanEntry.Block fromJson(JsonReader reader) throws IOException {
        Integer repeats = null;
        List<GetTrainingPlanEntry.Part> parts = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // An unrecognised name is not consumed by selectName, so both the name and its
                    // value are skipped here.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    repeats = repeatsAdapter.fromJson(reader);
                    if (repeats == null) {
                        throw Util.unexpectedNull("repeats", "repeats", reader);
                    }
                    break;
                case 1:
                    parts = partsAdapter.fromJson(reader);
                    if (parts == null) {
                        throw Util.unexpectedNull("parts", "parts", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // repeats must be proven non-null before it is unboxed into repeatCount, which would
        // otherwise throw a NullPointerException. This check also runs before the one for parts,
        // so an object missing both keys reports repeats.
        if (repeats == null) {
            throw Util.missingProperty("repeats", "repeats", reader);
        }
        int repeatCount = repeats;
        // An empty parts array is accepted, and a count of zero or less is not rejected; only null
        // or absence fails.
        if (parts == null) {
            throw Util.missingProperty("parts", "parts", reader);
        }
        return new GetTrainingPlanEntry.Block(repeatCount, parts);
    }

    @Override
    public void toJson(JsonWriter writer, GetTrainingPlanEntry.Block value) throws IOException {
        // A null block is refused; nullable values need the adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("repeats");
        repeatsAdapter.toJson(writer, value.getRepeats());
        writer.name("parts");
        partsAdapter.toJson(writer, value.getParts());
        writer.endObject();
    }
}
