/*
 * Maps a distance block to a JSON object with one required key, meta_data. Its value is read and
 * written by the adapter Moshi supplies for the block's Metadata type. fromJson ignores every
 * other key and fails if meta_data is null or absent. toJson writes that single key.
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

public final class GetSuggestedWorkoutEntry_Block_DistanceBlockJsonAdapter extends JsonAdapter<GetSuggestedWorkoutEntry.Block.DistanceBlock> {

    public final JsonReader.Options options;
    public final JsonAdapter<GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata> metadataAdapter;

    public GetSuggestedWorkoutEntry_Block_DistanceBlockJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With a single-entry table, selectName yields 0 for meta_data and -1 for anything else.
        // The JSON key has an underscore while the property is metadata, so the error helpers
        // below are given both names.
        JsonReader.Options of = JsonReader.Options.of("meta_data");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"meta_data\")");
        this.options = of;
        JsonAdapter<GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata> adapter = moshi.adapter(GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata.class, SetsKt.emptySet(), "metadata");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(GetSuggest…ySet(),\n      \"metadata\")");
        this.metadataAdapter = adapter;
    }

    @Override
    public String toString() {
        // The capacity 66 is the exact output length: 21 for "GeneratedJsonAdapter(", 44 for the
        // type name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(66);
        sb.append("GeneratedJsonAdapter").append('(');
        sb.append("GetSuggestedWorkoutEntry.Block.DistanceBlock");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.DistanceBlock fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetSuggestedWorkoutEntry.Block.DistanceBlock.Metadata metadata = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Any key other than meta_data is discarded along with its full value.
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
        // An empty object {} reaches here with metadata still null and fails with missingProperty.
        if (metadata != null) {
            return new GetSuggestedWorkoutEntry.Block.DistanceBlock(metadata);
        }
        JsonDataException missingProperty = Util.missingProperty("metadata", "meta_data", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"metadata\", \"meta_data\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.DistanceBlock distanceBlock) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null block throws NullPointerException. Writing null needs the nullSafe() wrapper.
        if (distanceBlock != null) {
            writer.beginObject();
            writer.name("meta_data");
            this.metadataAdapter.toJson(writer, distanceBlock.getMetadata());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
