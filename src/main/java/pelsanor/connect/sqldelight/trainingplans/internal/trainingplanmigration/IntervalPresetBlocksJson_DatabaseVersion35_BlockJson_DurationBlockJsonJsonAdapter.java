/*
 * Converts one time-based interval block between JSON and DurationBlockJson, using the keys
 * duration_milliseconds, restduration_milliseconds and repeat_count. Both time fields share one
 * Duration adapter resolved from the supplied Moshi, so the work period and the rest period are
 * encoded the same way. repeat_count goes through an int adapter. fromJson accepts the keys in any
 * order and builds the block only once all three have been seen, and toJson writes them back in a
 * fixed order.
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
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.DurationBlockJson;
import kotlin.collections.SetsKt;

public final class IntervalPresetBlocksJson_DatabaseVersion35_BlockJson_DurationBlockJsonJsonAdapter extends JsonAdapter<BlockJson.DurationBlockJson> {

    public final JsonReader.Options options;

    /**
     * Serves both duration_milliseconds and restduration_milliseconds. Changing the Duration
     * mapping on the Moshi instance changes both keys at once.
     */
    public final JsonAdapter<Duration> durationAdapter;

    public final JsonAdapter<Integer> repeatCountAdapter;

    public IntervalPresetBlocksJson_DatabaseVersion35_BlockJson_DurationBlockJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters here, because cases 0, 1 and 2 in fromJson are the positions of these
        // names.
        JsonReader.Options of2 = JsonReader.Options.of("duration_milliseconds", "restduration_milliseconds", "repeat_count");
        Intrinsics.checkNotNullExpressionValue(of2, "of(\"duration_millisecond\u2026seconds\", \"repeat_count\")");
        this.options = of2;
        JsonAdapter adapter = moshi.adapter(Duration.class, SetsKt.emptySet(), "duration");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Duration::\u2026  emptySet(), \"duration\")");
        this.durationAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "repeatCount");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Int::class\u2026t(),\n      \"repeatCount\")");
        this.repeatCountAdapter = adapter2;
    }

    @Override
    public DurationBlockJson fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // null marks a field that has not been read yet. Each case throws on a JSON null, so a
        // null left after the loop can only mean the key was absent.
        Duration duration = null;
        Duration restDuration = null;
        JsonDataException cause;
        Integer repeatCount = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. A repeated key keeps its last
            // value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    duration = durationAdapter.fromJson(reader);
                    if (duration == null) {
                        cause = Util.unexpectedNull("duration", "duration_milliseconds", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"duration\u2026on_milliseconds\", reader)");
                        throw cause;
                    }
                    continue;
                case 1:
                    // The rest period goes through the same adapter as the main duration, so with
                    // the migrator's millisecond mapping a value of 30000 becomes a 30-second
                    // rest.
                    restDuration = durationAdapter.fromJson(reader);
                    if (restDuration == null) {
                        cause = Util.unexpectedNull("restDuration", "restduration_milliseconds", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"restDura\u2026on_milliseconds\", reader)");
                        throw cause;
                    }
                    continue;
                case 2:
                    Integer i = this.repeatCountAdapter.fromJson(reader);
                    // A JSON null for the count fails here instead of falling back to any default.
                    if (i == null) {
                        cause = Util.unexpectedNull("repeatCount", "repeat_count", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"repeatCo\u2026  \"repeat_count\", reader)");
                        throw cause;
                    }
                    repeatCount = i;
                    continue;
            }
        }

        reader.endObject();
        // Missing fields are reported one at a time in declaration order. For example,
        // {"repeat_count":3} fails on duration_milliseconds first.
        if (duration == null) {
            cause = Util.missingProperty("duration", "duration_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(cause, "missingProperty(\"duratio\u2026nds\",\n            reader)");
            throw cause;
        } else if (restDuration == null) {
            cause = Util.missingProperty("restDuration", "restduration_milliseconds", reader);
            Intrinsics.checkNotNullExpressionValue(cause, "missingProperty(\"restDur\u2026on_milliseconds\", reader)");
            throw cause;
        } else if (repeatCount == null) {
            cause = Util.missingProperty("repeatCount", "repeat_count", reader);
            Intrinsics.checkNotNullExpressionValue(cause, "missingProperty(\"repeatC\u2026unt\",\n            reader)");
            throw cause;
        } else {
            // With millisecond mapping,
            // {"duration_milliseconds":120000,"restduration_milliseconds":60000,"repeat_count":5}
            // gives five repeats of two minutes, each followed by a one-minute rest.
            return new DurationBlockJson(duration, restDuration, repeatCount);
        }
    }

    @Override
    public void toJson(JsonWriter writer, DurationBlockJson value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null block throws NullPointerException rather than emitting null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        writer.name("duration_milliseconds");
        this.durationAdapter.toJson(writer, value_.getDuration());

        writer.name("restduration_milliseconds");
        // The rest period is written by the same Duration adapter as the work period, so both keys
        // use one unit.
        this.durationAdapter.toJson(writer, value_.getRestDuration());

        writer.name("repeat_count");
        this.repeatCountAdapter.toJson(writer, value_.getRepeatCount());

        writer.endObject();
    }

    @Override
    public String toString() {
        // Builds "GeneratedJsonAdapter(" plus the nested class name and ")". The second string is
        // used only as the message of the non-null check.
        StringBuilder sb = new StringBuilder(92);
        sb.append("GeneratedJsonAdapter(");
        String className = "IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.DurationBlockJson";
        String className2 = "StringBuilder(capacity).\u2026builderAction).toString()";
        sb.append(className);
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, className2);
        return sb2;
    }
}
