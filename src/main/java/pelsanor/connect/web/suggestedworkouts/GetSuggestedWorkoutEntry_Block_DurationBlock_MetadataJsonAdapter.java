/*
 * Converts between JSON objects with the keys repeats, duration_seconds and rest_seconds and the
 * duration block's Metadata value, in both directions through Moshi. The constructor builds the
 * key table and fetches the element adapters once. fromJson walks the object, fills one nullable
 * slot per key, and then requires all three before it constructs the value. toJson writes the
 * three keys in a fixed order. All fields are final and each call keeps its progress in local
 * variables, so one instance can serve repeated calls.
 */
package pelsanor.connect.web.suggestedworkouts;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class GetSuggestedWorkoutEntry_Block_DurationBlock_MetadataJsonAdapter
        extends JsonAdapter<GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata> {
    /**
     * Key table whose positions (repeats 0, duration_seconds 1, rest_seconds 2) must match the
     * case numbers in fromJson; reordering one without the other would send values into the wrong
     * slots.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> repeatsAdapter;
    /**
     * Serves both duration_seconds and rest_seconds because they share a type and have no
     * qualifiers, even though the label given at creation is durationSeconds.
     */
    public final JsonAdapter<Double> doubleAdapter;

    public GetSuggestedWorkoutEntry_Block_DurationBlock_MetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("repeats", "duration_seconds", "rest_seconds");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"repeats\", \"duration_…s\",\n      \"rest_seconds\")");
        this.options = of;
        JsonAdapter<Integer> intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "repeats");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…a, emptySet(), \"repeats\")");
        this.repeatsAdapter = intAdapter;
        JsonAdapter<Double> doubleAdapter = moshi.adapter(double.class, SetsKt.emptySet(), "durationSeconds");
        Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl…\n      \"durationSeconds\")");
        this.doubleAdapter = doubleAdapter;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each slot stays null until its key is seen, so null after the loop means the key was
        // absent; a repeated key overwrites the earlier value, so the last one wins.
        Integer num = null;
        Double d = null;
        Double d2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A key not in the table, such as "note", is skipped together with its whole
                // value, so a nested object or array under it does not upset the loop.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    num = this.repeatsAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once rather than treated as missing,
                    // and the error names both the property and the JSON key.
                    if (num == null) {
                        JsonDataException w = Util.unexpectedNull("repeats","repeats", reader);
                        Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"repeats\"…       \"repeats\", reader)");
                        throw w;
                    }
                    break;
                case 1:
                    d = this.doubleAdapter.fromJson(reader);
                    if (d == null) {
                        JsonDataException w2 = Util.unexpectedNull("durationSeconds","duration_seconds", reader);
                        Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"duration…uration_seconds\", reader)");
                        throw w2;
                    }
                    break;
                case 2:
                    d2 = this.doubleAdapter.fromJson(reader);
                    if (d2 == null) {
                        JsonDataException w3 = Util.unexpectedNull("restSeconds","rest_seconds", reader);
                        Intrinsics.checkNotNullExpressionValue(w3, "unexpectedNull(\"restSeco…, \"rest_seconds\", reader)");
                        throw w3;
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence checks run only after endObject, in the order repeats, duration_seconds,
        // rest_seconds; so {"repeats":3} fails on durationSeconds, and rest_seconds is never
        // reported.
        if (num == null) {
            JsonDataException o = Util.missingProperty("repeats", "repeats", reader);
            Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"repeats\", \"repeats\", reader)");
            throw o;
        }
        int intValue = num.intValue();
        if (d == null) {
            JsonDataException o2 = Util.missingProperty("durationSeconds", "duration_seconds", reader);
            Intrinsics.checkNotNullExpressionValue(o2, "missingProperty(\"duratio…uration_seconds\", reader)");
            throw o2;
        }
        double doubleValue = d.doubleValue();
        // Example: {"rest_seconds":15.5,"repeats":3,"duration_seconds":60.0} arrives here with all
        // three slots set and yields Metadata(3, 60.0, 15.5); key order in the input does not
        // matter.
        if (d2 != null) {
            return new GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata(intValue, doubleValue, d2.doubleValue());
        }
        JsonDataException o3 = Util.missingProperty("restSeconds", "rest_seconds", reader);
        Intrinsics.checkNotNullExpressionValue(o3, "missingProperty(\"restSec…nds\",\n            reader)");
        throw o3;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata metadata) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails before anything is written; callers that need JSON null must wrap the
        // adapter with nullSafe().
        Objects.requireNonNull(metadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are always written in this order, whatever order they were read in, and each
        // primitive getter result is boxed so it can pass through its element adapter.
        writer.name("repeats");
        this.repeatsAdapter.toJson(writer, Integer.valueOf(metadata.getRepeats()));
        writer.name("duration_seconds");
        this.doubleAdapter.toJson(writer, Double.valueOf(metadata.getDurationSeconds()));
        writer.name("rest_seconds");
        this.doubleAdapter.toJson(writer, Double.valueOf(metadata.getRestSeconds()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata" + ')';
    }
}
