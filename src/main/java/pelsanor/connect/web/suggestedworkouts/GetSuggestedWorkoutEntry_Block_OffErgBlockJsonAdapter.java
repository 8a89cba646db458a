/*
 * Reads and writes the off-erg block, a JSON object whose only recognized key is meta_data, by
 * handing that key's value to the Metadata adapter that Moshi supplies. fromJson loops over the
 * keys, keeps the decoded metadata, and requires it before it builds the block; toJson writes the
 * single key back. Other keys are read past and dropped, so they do not survive a round trip.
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

public final class GetSuggestedWorkoutEntry_Block_OffErgBlockJsonAdapter
        extends JsonAdapter<GetSuggestedWorkoutEntry.Block.OffErgBlock> {
    public final JsonReader.Options options;
    /**
     * Resolved once in the constructor from the given Moshi instance, so the nested object's
     * format is whatever adapter that instance supplies for OffErgBlock.Metadata.
     */
    public final JsonAdapter<GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata> metadataAdapter;

    public GetSuggestedWorkoutEntry_Block_OffErgBlockJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("meta_data");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"meta_data\")");
        this.options = of;
        JsonAdapter<GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata> adapter =
                moshi.adapter(GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata.class, SetsKt.emptySet(), "metadata");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(GetSuggest…ySet(),\n      \"metadata\")");
        this.metadataAdapter = adapter;
    }

    @Override
    public GetSuggestedWorkoutEntry.Block.OffErgBlock fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        GetSuggestedWorkoutEntry.Block.OffErgBlock.Metadata metadata = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // The nested adapter consumes the whole meta_data value; a JSON null there is
                    // rejected rather than treated as absent, and if the key repeats, the last
                    // value is kept.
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
                // With a one-name key table, selectName returns only 0 or -1, so this branch does
                // nothing.
                default:
                    break;
            }
        }
        reader.endObject();
        // An object such as {} or {"other":1} ends the loop without metadata and throws
        // missingProperty for meta_data.
        if (metadata != null) {
            return new GetSuggestedWorkoutEntry.Block.OffErgBlock(metadata);
        }
        JsonDataException o = Util.missingProperty("metadata", "meta_data", reader);
        Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"metadata\", \"meta_data\", reader)");
        throw o;
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry.Block.OffErgBlock offErgBlock) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null block throws before the writer is touched; wrap the adapter with nullSafe() to
        // write JSON null.
        Objects.requireNonNull(offErgBlock, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("meta_data");
        this.metadataAdapter.toJson(writer, offErgBlock.getMetadata());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetSuggestedWorkoutEntry.Block.OffErgBlock" + ')';
    }
}
