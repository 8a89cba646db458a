/*
 * Reads and writes the top-level interval preset document, a JSON object whose one required key
 * "blocks" holds an array of blocks. The constructor resolves the list adapter once from the
 * supplied Moshi. Both fromJson and toJson pass every array element through that adapter, so
 * whatever BlockJson adapter that Moshi instance provides decides how each block is recognised and
 * decoded. Unknown keys are skipped on read, and on write only "blocks" is emitted.
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson;
import kotlin.collections.SetsKt;

public final class IntervalPresetBlocksJson_DatabaseVersion35JsonAdapter extends JsonAdapter<IntervalPresetBlocksJson_DatabaseVersion35> {

    /**
     * Precomputed key table for selectName. Index 0 is "blocks", which is the case number fromJson
     * switches on.
     */
    public final JsonReader.Options options;

    /**
     * Resolved as List<BlockJson> with no qualifier annotations, so the element handling comes
     * from whatever adapter the Moshi instance supplies for BlockJson.
     */
    public final JsonAdapter<List<BlockJson>> blocksAdapter;

    public IntervalPresetBlocksJson_DatabaseVersion35JsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of2 = JsonReader.Options.of("blocks");
        Intrinsics.checkNotNullExpressionValue(of2, "of(\"blocks\")");
        this.options = of2;
        JsonAdapter<List<BlockJson>> adapter = moshi.adapter(Types.newParameterizedType(List.class, BlockJson.class), SetsKt.emptySet(), "blocks");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026a), emptySet(), \"blocks\")");
        this.blocksAdapter = adapter;
    }

    @Override
    public IntervalPresetBlocksJson_DatabaseVersion35 fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        List<BlockJson> blocks = null;
        while (reader.hasNext()) {
            // selectName returns the index of the matched key or -1. An unrecognised key is
            // skipped along with its whole value, so extra fields in stored JSON do not fail the
            // parse. If "blocks" appears twice, the later array wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    blocks = this.blocksAdapter.fromJson(reader);
                    // A "blocks" key that is present but null fails at once, naming the property
                    // and the JSON key. An absent key is only caught after the object closes.
                    if (blocks == null) {
                        JsonDataException cause = Util.unexpectedNull("blocks", "blocks", reader);
                        Intrinsics.checkNotNullExpressionValue(cause, "unexpectedNull(\"blocks\",\u2026        \"blocks\", reader)");
                        throw cause;
                    }
                    break;
            }
        }
        reader.endObject();
        // An object without "blocks", such as {}, reaches here and throws a missing-property
        // JsonDataException. An empty array [] is accepted and gives an object with no blocks.
        if (blocks == null) {
            JsonDataException cause = Util.missingProperty("blocks", "blocks", reader);
            Intrinsics.checkNotNullExpressionValue(cause, "missingProperty(\"blocks\", \"blocks\", reader)");
            throw cause;
        }
        return new IntervalPresetBlocksJson_DatabaseVersion35(blocks);
    }

    @Override
    public void toJson(JsonWriter writer, IntervalPresetBlocksJson_DatabaseVersion35 value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException instead of writing JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("blocks");
        this.blocksAdapter.toJson(writer, value_.getBlocks());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Builds "GeneratedJsonAdapter(IntervalPresetBlocksJson_DatabaseVersion35)". The second
        // string is used only as the message of the non-null check.
        StringBuilder sb = new StringBuilder(64);
        sb.append("GeneratedJsonAdapter(");
        String className = "IntervalPresetBlocksJson_DatabaseVersion35";
        String className2 = "StringBuilder(capacity).\u2026builderAction).toString()";
        sb.append(className);
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, className2);
        return sb2;
    }
}
