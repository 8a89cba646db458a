/*
 * Reads and writes a suggested workout entry as a JSON object with the required keys id, title and
 * blocks. One string adapter serves both id and title. The blocks adapter is built for a
 * parameterised List of Block, so each element goes through whatever adapter Moshi holds for
 * Block. fromJson gathers the three values by key, rejects explicit nulls, and constructs the
 * entry only when all three were present. toJson emits them in the same fixed order.
 */
package pelsanor.connect.web.suggestedworkouts;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class GetSuggestedWorkoutEntryJsonAdapter extends JsonAdapter<GetSuggestedWorkoutEntry> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<GetSuggestedWorkoutEntry.Block>> listOfBlockAdapter;

    public GetSuggestedWorkoutEntryJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The table positions match the switch in fromJson: 0 is id, 1 is title and 2 is blocks.
        JsonReader.Options of = JsonReader.Options.of("id", "title", "blocks");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"title\", \"blocks\")");
        this.options = of;
        // This adapter is shared by id and title. The "id" label only affects Moshi's lookup
        // messages.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
        this.stringAdapter = adapter;
        // Types.newParameterizedType keeps Block as the element type. List.class alone would lose
        // it to erasure, and Moshi could then not choose the Block adapter for the elements.
        JsonAdapter<List<GetSuggestedWorkoutEntry.Block>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, GetSuggestedWorkoutEntry.Block.class), SetsKt.emptySet(), "blocks");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP…a), emptySet(), \"blocks\")");
        this.listOfBlockAdapter = adapter2;
    }

    @Override
    public String toString() {
        // The capacity 46 is the exact output length: 21 for "GeneratedJsonAdapter(", 24 for the
        // type name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter").append('(');
        sb.append("GetSuggestedWorkoutEntry");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public GetSuggestedWorkoutEntry fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        List<GetSuggestedWorkoutEntry.Block> list = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys outside the table are skipped together with their values. A repeated known
                // key overwrites the earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    str2 = this.stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("title", "title", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"title\", …tle\",\n            reader)");
                        throw unexpectedNull2;
                    }
                    break;
                case 2:
                    // An empty array is accepted and yields an empty list. Only a JSON null or a
                    // missing key fails.
                    list = this.listOfBlockAdapter.fromJson(reader);
                    if (list == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("blocks", "blocks", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"blocks\",…        \"blocks\", reader)");
                        throw unexpectedNull3;
                    }
                    break;
            }
        }
        reader.endObject();
        // Checks run in the order id, title, blocks, and only the first gap is reported. For
        // example, {"title":"x","blocks":[]} fails with missingProperty for id.
        if (str == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"id\", \"id\", reader)");
            throw missingProperty;
        } else if (str2 == null) {
            JsonDataException missingProperty2 = Util.missingProperty("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"title\", \"title\", reader)");
            throw missingProperty2;
        } else if (list != null) {
            return new GetSuggestedWorkoutEntry(str, str2, list);
        } else {
            JsonDataException missingProperty3 = Util.missingProperty("blocks", "blocks", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"blocks\", \"blocks\", reader)");
            throw missingProperty3;
        }
    }

    @Override
    public void toJson(JsonWriter writer, GetSuggestedWorkoutEntry getSuggestedWorkoutEntry) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entry throws NullPointerException unless the adapter is wrapped with nullSafe().
        if (getSuggestedWorkoutEntry != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, getSuggestedWorkoutEntry.getId());
            writer.name("title");
            this.stringAdapter.toJson(writer, getSuggestedWorkoutEntry.getTitle());
            writer.name("blocks");
            this.listOfBlockAdapter.toJson(writer, getSuggestedWorkoutEntry.getBlocks());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
