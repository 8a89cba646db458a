/*
 * Maps the off-erg block's metadata between a JSON object holding duration_seconds (a number) and
 * instruction_text (a string) and a Metadata value holding both. The constructor builds the key
 * table and one adapter per field. fromJson collects each field into a nullable slot, skips
 * unknown keys, and only after the object closes checks that both are present. toJson writes them
 * back in a fixed order. Neither field may be JSON null or absent.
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

public final class GetSuggestedWorkoutEntry_Block_OffErgBlock_MetadataJsonAdapter
        extends JsonAdapter<GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata> {
    public final JsonReader.Options options;
    public final JsonAdapter<Double> durationSecondsAdapter;
    public final JsonAdapter<String> instructionTextAdapter;

    public GetSuggestedWorkoutEntry_Block_OffErgBlock_MetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0 and 1 here must line up with the case numbers in fromJson.
        JsonReader.Options of = JsonReader.Options.of("duration_seconds", "instruction_text");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"duration_seconds\",\n      \"instruction_text\")");
        this.options = of;
        JsonAdapter<Double> doubleAdapter = moshi.adapter(double.class, SetsKt.emptySet(), "durationSeconds");
        Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl…\n      \"durationSeconds\")");
        this.durationSecondsAdapter = doubleAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "instructionText");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…\n      \"instructionText\")");
        this.instructionTextAdapter = stringAdapter;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A slot that is still null after the loop means its key never appeared, because a JSON
        // null value throws inside the loop instead.
        Double d = null;
        String str = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key is skipped together with its value, and a nested value is skipped
                // whole.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    d = this.durationSecondsAdapter.fromJson(reader);
                    // Rejects "duration_seconds": null at once, and the error names the property
                    // durationSeconds and the key duration_seconds.
                    if (d == null) {
                        JsonDataException w = Util.unexpectedNull("durationSeconds","duration_seconds", reader);
                        Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"duration…uration_seconds\", reader)");
                        throw w;
                    }
                    break;
                case 1:
                    str = this.instructionTextAdapter.fromJson(reader);
                    // An explicit null instruction_text fails the same way; only null is checked,
                    // so any string value is accepted.
                    if (str == null) {
                        JsonDataException w2 = Util.unexpectedNull("instructionText", "instruction_text",reader);
                        Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"instruct…nstruction_text\", reader)");
                        throw w2;
                    }
                    break;
            }
        }
        reader.endObject();
        // Duration is checked before text, so an object missing both reports durationSeconds; for
        // example, {"instruction_text":"Row easy"} fails on duration_seconds.
        if (d == null) {
            JsonDataException o = Util.missingProperty("durationSeconds", "duration_seconds", reader);
            Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"duratio…uration_seconds\", reader)");
            throw o;
        }
        double doubleValue = d.doubleValue();
        // Example: {"duration_seconds":300.0,"instruction_text":"Stretch","x":true} skips x and
        // returns Metadata(300.0, "Stretch").
        if (str != null) {
            return new GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata(doubleValue, str);
        }
        JsonDataException o2 = Util.missingProperty("instructionText", "instruction_text",reader);
        Intrinsics.checkNotNullExpressionValue(o2, "missingProperty(\"instruc…nstruction_text\", reader)");
        throw o2;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata metadata) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(metadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("duration_seconds");
        // Output always carries both keys in this order, with the double boxed so it can pass
        // through its adapter.
        this.durationSecondsAdapter.toJson(writer, Double.valueOf(metadata.getDurationSeconds()));
        writer.name("instruction_text");
        this.instructionTextAdapter.toJson(writer, metadata.getInstructionText());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata" + ')';
    }
}
