/*
 * Converts a rest-only block between JSON and RestBlockJson. Its single required key,
 * duration_milliseconds, is decoded by the Duration adapter taken from the supplied Moshi. Reading
 * skips unknown keys and fails if the duration is null or absent, and writing emits only that one
 * key.
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.time.Duration;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.RestBlockJson;
import kotlin.collections.SetsKt;

public final class IntervalPresetBlocksJson_DatabaseVersion35_BlockJson_RestBlockJsonJsonAdapter extends JsonAdapter<BlockJson.RestBlockJson> {

    /**
     * Holds only duration_milliseconds, so selectName yields 0 for that key and -1 for any other.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Duration> durationAdapter;

    public IntervalPresetBlocksJson_DatabaseVersion35_BlockJson_RestBlockJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of2 = JsonReader.Options.of("duration_milliseconds");
        Intrinsics.checkNotNullExpressionValue(of2, "of(\"duration_milliseconds\")");
        this.options = of2;
        JsonAdapter adapter = moshi.adapter(Duration.class, SetsKt.emptySet(), "duration");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Duration::\u2026  emptySet(), \"duration\")");
        this.durationAdapter = adapter;
    }

    @Override
    public RestBlockJson fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        Duration duration = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Any key other than duration_milliseconds, such as a type label, falls into the -1
            // branch and is skipped along with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null fails at once with an error naming both the property and the
                    // JSON key.
                    duration = this.durationAdapter.fromJson(reader);
                    if (duration == null) {
                        JsonDataException cause = Util.unexpectedNull("duration", "duration_milliseconds", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"duration\u2026on_milliseconds\", reader)");
                        throw cause;
                    }
                    break;
            }
        }

        reader.endObject();
        // {} or an object holding only other keys fails here with a missing-property error.
        if (duration == null) {
            JsonDataException cause = Util.missingProperty("duration", "duration_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(cause, "missingProperty(\"duratio\u2026nds\",\n            reader)");
            throw cause;
        }
        // With the migrator's millisecond mapping, {"duration_milliseconds":45000} becomes a
        // 45-second rest.
        return new RestBlockJson(duration);
    }

    @Override
    public void toJson(JsonWriter writer, RestBlockJson value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null block throws NullPointerException rather than emitting null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        writer.name("duration_milliseconds");
        this.durationAdapter.toJson(writer, value_.getDuration());

        writer.endObject();
    }

    @Override
    public String toString() {
        // Builds "GeneratedJsonAdapter(" plus the nested class name and ")". The second string is
        // used only as the message of the non-null check.
        StringBuilder sb = new StringBuilder(88);
        sb.append("GeneratedJsonAdapter(");
        String className = "IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.RestBlockJson";
        String className2 = "StringBuilder(capacity).\u2026builderAction).toString()";
        sb.append(className);
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, className2);
        return sb2;
    }
}
