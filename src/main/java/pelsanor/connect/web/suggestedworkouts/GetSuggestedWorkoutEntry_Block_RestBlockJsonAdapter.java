/*
 * Reads and writes a rest block as a JSON object whose single recognized key, meta_data, holds the
 * rest block's Metadata; the nested value goes to the adapter Moshi supplies for it. fromJson
 * scans the keys, keeps the decoded metadata, and requires it before it constructs the block;
 * toJson emits meta_data alone. Unknown keys are discarded on read, so they are lost on a round
 * trip.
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

public final class GetSuggestedWorkoutEntry_Block_RestBlockJsonAdapter
        extends JsonAdapter<GetSuggestedWorkoutEntry.Block.RestBlock> {
    public final JsonReader.Options options;
    /**
     * Fetched once in the constructor; the nested format depends on the adapter the given Moshi
     * instance resolves for RestBlock.Metadata.
     */
    public final JsonAdapter<GetSuggestedWorkoutEntry.Block.RestBlock.Metadata> metadataAdapter;

    public GetSuggestedWorkoutEntry_Block_RestBlockJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("meta_data");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"meta_data\")");
        this.options = of;
        JsonAdapter<GetSuggestedWorkoutEntry.Block.RestBlock.Metadata> adapter =
                moshi.adapter(GetSuggestedWorkoutEntry.Block.RestBlock.Metadata.class, SetsKt.emptySet(), "metadata");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(GetSuggest…ySet(),\n      \"metadata\")");
        this.metadataAdapter = adapter;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.RestBlock fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        GetSuggestedWorkoutEntry.Block.RestBlock.Metadata metadata = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // The nested adapter reads the entire meta_data value; JSON null is an error,
                    // and if meta_data repeats, the later value replaces the earlier one.
                    metadata = this.metadataAdapter.fromJson(reader);
                    if (metadata == null) {
                        JsonDataException w = Util.unexpectedNull("metadata", "meta_data", reader);
                        Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"metadata…     \"meta_data\", reader)");
                        throw w;
                    }
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // On a one-entry key table, selectName returns only 0 or -1, so this branch does
                // nothing.
                default:
                    break;
            }
        }
        reader.endObject();
        // Example: {"meta_data":{...},"id":7} skips id and wraps the decoded metadata, while
        // {"id":7} alone throws missingProperty for meta_data.
        if (metadata != null) {
            return new GetSuggestedWorkoutEntry.Block.RestBlock(metadata);
        }
        JsonDataException o = Util.missingProperty("metadata", "meta_data", reader);
        Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"metadata\", \"meta_data\", reader)");
        throw o;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.RestBlock restBlock) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null block throws NullPointerException before beginObject, so nothing is written;
        // callers that need JSON null must wrap the adapter with nullSafe().
        if (restBlock == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("meta_data");
        this.metadataAdapter.toJson(writer, restBlock.getMetadata());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetSuggestedWorkoutEntry.Block.RestBlock" + ')';
    }
}
