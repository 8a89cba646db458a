/*
 * Converts JSON training-plan entries to and from GetTrainingPlanEntry. Each field is handled by
 * an adapter obtained from the Moshi instance, including list adapters whose elements are read by
 * whatever adapters Moshi supplies for Block and Media. id and blocks are required: a null or
 * absent value throws. title and media are optional: they are read without checks and stay null
 * when missing. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class GetTrainingPlanEntryJsonAdapter extends JsonAdapter<GetTrainingPlanEntry> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> idAdapter;

    public final JsonAdapter<String> titleAdapter;

    public final JsonAdapter<List<GetTrainingPlanEntry.Block>> blocksAdapter;

    public final JsonAdapter<List<GetTrainingPlanEntry.Media>> mediaAdapter;

    public GetTrainingPlanEntryJsonAdapter(Moshi moshi) {
        super();
        // Option order fixes the indexes that selectName returns: id 0, title 1, blocks 2, media
        // 3.
        options = JsonReader.Options.of("id", "title", "blocks", "media");
        idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        titleAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        // Types.newParameterizedType builds the List<Block> type, so Moshi returns a list adapter
        // that reads each element through the Block adapter.
        blocksAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetTrainingPlanEntry.Block.class), SetsKt.emptySet(), "blocks");
        mediaAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetTrainingPlanEntry.Media.class), SetsKt.emptySet(), "media");
    }

    @Override
    public String toString() {
        // Capacity 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the
        // parenthesis.
        return new StringBuilder(42).append("GeneratedJsonAdapter(").append("GetTrainingPlanEntry").append(')')
                .toString();
    }

    @Override
    public GetTrainingPlanEntry fromJson(JsonReader reader) throws IOException {
        String id = null;
        String title = null;
        List<GetTrainingPlanEntry.Block> blocks = null;
        List<GetTrainingPlanEntry.Media> media = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // No null check: a JSON null or an absent title leaves title null, and it is
                    // passed to the constructor as is.
                    title = titleAdapter.fromJson(reader);
                    break;
                case 2:
                    blocks = blocksAdapter.fromJson(reader);
                    if (blocks == null) {
                        throw Util.unexpectedNull("blocks", "blocks", reader);
                    }
                    break;
                case 3:
                    // Like title, media may stay null and is passed on unchecked.
                    media = mediaAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Required fields are verified after endObject so that a key given late in the object
        // still counts; e.g. {"blocks":[],"id":"a"} succeeds. An empty blocks list passes, since
        // only null or absence is rejected.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (blocks == null) {
            throw Util.missingProperty("blocks", "blocks", reader);
        }
        return new GetTrainingPlanEntry(id, title, blocks, media);
    }

    @Override
    public void toJson(JsonWriter writer, GetTrainingPlanEntry value) throws IOException {
        // A null entry is refused; nullable entries need the adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, value.getId());
        // title and media are always written, even when null, so every entry written has all four
        // keys; what a null becomes depends on the adapter Moshi returned.
        writer.name("title");
        titleAdapter.toJson(writer, value.getTitle());
        writer.name("blocks");
        blocksAdapter.toJson(writer, value.getBlocks());
        writer.name("media");
        mediaAdapter.toJson(writer, value.getMedia());
        writer.endObject();
    }
}
