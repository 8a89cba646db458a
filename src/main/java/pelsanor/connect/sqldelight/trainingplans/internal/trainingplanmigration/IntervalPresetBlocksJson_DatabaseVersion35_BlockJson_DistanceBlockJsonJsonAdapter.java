/*
 * Converts one distance-based interval block between JSON and DistanceBlockJson, using the keys
 * distance_meters, restduration_milliseconds and repeat_count. The constructor resolves one
 * adapter per field from the Moshi it is given, and fromJson and toJson route each key through the
 * matching adapter. The units on the wire therefore depend on how that Moshi instance maps
 * Distance and Duration. Reading accepts the keys in any order and builds the object only after
 * the closing brace, once all three are present, while writing emits the three keys in a fixed
 * order.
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

import unnamed.Distance;
import kotlin.jvm.internal.Intrinsics;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.DistanceBlockJson;
import kotlin.collections.SetsKt;

public final class IntervalPresetBlocksJson_DatabaseVersion35_BlockJson_DistanceBlockJsonJsonAdapter extends JsonAdapter<BlockJson.DistanceBlockJson> {

    /**
     * Positions 0, 1 and 2 of this table are the case labels in fromJson. Reordering the names
     * without changing the switch would send values into the wrong fields.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Distance> distanceAdapter;

    public final JsonAdapter<Duration> restDurationAdapter;

    /**
     * Resolved for the primitive int type, so repeat_count must be a JSON number and arrives boxed
     * as an Integer.
     */
    public final JsonAdapter<Integer> repeatCountAdapter;

    public IntervalPresetBlocksJson_DatabaseVersion35_BlockJson_DistanceBlockJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of2 = JsonReader.Options.of("distance_meters", "restduration_milliseconds", "repeat_count");
        Intrinsics.checkNotNullExpressionValue(of2, "of(\"distance_meters\",\n  \u2026seconds\", \"repeat_count\")");
        this.options = of2;
        // Distance and Duration use whatever adapters are registered on the Moshi instance. In
        // the migrator these map a meters double and a milliseconds long, so 90000 reads as a
        // 90-second rest.
        JsonAdapter adapter = moshi.adapter(Distance.class, SetsKt.emptySet(), "distance");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Distance::\u2026  emptySet(), \"distance\")");
        this.distanceAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Duration.class, SetsKt.emptySet(), "restDuration");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Duration::\u2026ptySet(), \"restDuration\")");
        this.restDurationAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "repeatCount");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Int::class\u2026t(),\n      \"repeatCount\")");
        this.repeatCountAdapter = adapter3;
    }

    @Override
    public DistanceBlockJson fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Each field starts as null, and null means the key has not been seen yet. Every case
        // throws on a JSON null, so a null left after the loop can only mean the key was absent.
        Distance distance = null;
        Duration restDuration = null;
        JsonDataException cause;
        Integer repeatCount = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. A repeated key overwrites the
            // earlier value, so {"repeat_count":2,"repeat_count":4} yields 4.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    distance = distanceAdapter.fromJson(reader);
                    if (distance == null){
                        cause = Util.unexpectedNull("distance", "distance_meters", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"distance\u2026distance_meters\", reader)");
                        throw cause;
                    }
                    continue;
                case 1:
                    restDuration = restDurationAdapter.fromJson(reader);
                    if (restDuration == null){
                        cause = Util.unexpectedNull("restDuration", "restduration_milliseconds", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"restDura\u2026on_milliseconds\", reader)");
                        throw cause;
                    }
                    continue;
                case 2:
                    Integer i = this.repeatCountAdapter.fromJson(reader);
                    if (i == null) {
                        cause = Util.unexpectedNull("repeatCount", "repeat_count", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"repeatCo\u2026  \"repeat_count\", reader)");
                        throw cause;
                    }
                    repeatCount = i;
                    continue;
                // selectName returns only -1 or a table index, 0 to 2 here, so this branch just
                // keeps the loop going.
                default:
                    continue;
            }

        }
        reader.endObject();
        // The checks run in field order, so a block missing both distance_meters and repeat_count
        // reports only distance_meters.
        if (distance == null) {
            cause = Util.missingProperty("distance", "distance_meters", reader);
            Intrinsics.checkNotNullExpressionValue(cause, "missingProperty(\"distanc\u2026distance_meters\", reader)");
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
            // With the migrator's meter and millisecond mappings,
            // {"distance_meters":400,"restduration_milliseconds":60000,"repeat_count":8} gives 8
            // repeats of 400 m with a 60 s rest.
            return new DistanceBlockJson(distance, restDuration, repeatCount);
        }

    }

    @Override
    public void toJson(JsonWriter writer, DistanceBlockJson value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null block throws NullPointerException rather than emitting null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("distance_meters");
        // Each value is encoded by the same adapter that decodes it on read, so the written units
        // match the ones this adapter accepts.
        this.distanceAdapter.toJson(writer, value_.getDistance());
        writer.name("restduration_milliseconds");
        this.restDurationAdapter.toJson(writer, value_.getRestDuration());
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
        String className = "IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.DistanceBlockJson";
        String className2 = "StringBuilder(capacity).\u2026builderAction).toString()";
        sb.append(className);
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, className2);
        return sb2;
    }
}
