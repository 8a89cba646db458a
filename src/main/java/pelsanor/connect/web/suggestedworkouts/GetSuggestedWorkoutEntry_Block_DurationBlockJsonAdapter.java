/*
 * Maps a duration block to a JSON object with one required key, meta_data. Its value is handled by
 * the adapter Moshi supplies for the duration block's own Metadata type. fromJson ignores all
 * other keys and fails if meta_data is null or missing. toJson writes only that key.
 */
package pelsanor.connect.web.suggestedworkouts;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class GetSuggestedWorkoutEntry_Block_DurationBlockJsonAdapter extends JsonAdapter<GetSuggestedWorkoutEntry.Block.DurationBlock> {

    public final JsonReader.Options options;
    public final JsonAdapter<GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata> metadataAdapter;

    public GetSuggestedWorkoutEntry_Block_DurationBlockJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With a single-entry table, selectName returns 0 for meta_data and -1 for every other
        // key. The JSON key meta_data differs from the property name metadata, so both names go
        // into the error helpers.
        JsonReader.Options of = JsonReader.Options.of("meta_data");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"meta_data\")");
        this.options = of;
        JsonAdapter<GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata> adapter = moshi.adapter(GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata.class, SetsKt.emptySet(), "metadata");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(GetSuggest…ySet(),\n      \"metadata\")");
        this.metadataAdapter = adapter;
    }

    @Override
    public String toString() {
        // The capacity 66 is the exact output length: 21 for "GeneratedJsonAdapter(", 44 for the
        // type name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(66);
        sb.append("GeneratedJsonAdapter").append('(');
        sb.append("GetSuggestedWorkoutEntry.Block.DurationBlock");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.DurationBlock fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetSuggestedWorkoutEntry.Block.DurationBlock.Metadata metadata = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Every other key is dropped with its whole value, nested content included.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    metadata = this.metadataAdapter.fromJson(reader);
                    if (metadata == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("metadata", "meta_data", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"metadata…     \"meta_data\", reader)");
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        reader.endObject();
        // An object without meta_data, such as {}, leaves metadata null and ends in
        // missingProperty.
        if (metadata != null) {
            return new GetSuggestedWorkoutEntry.Block.DurationBlock(metadata);
        }
        JsonDataException missingProperty = Util.missingProperty("metadata", "meta_data", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"metadata\", \"meta_data\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.DurationBlock durationBlock) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null block throws NullPointerException. The nullSafe() wrapper is needed to write JSON
        // null.
        if (durationBlock != null) {
            writer.beginObject();
            writer.name("meta_data");
            this.metadataAdapter.toJson(writer, durationBlock.getMetadata());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
