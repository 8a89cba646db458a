/*
 * Converts a JSON media object, holding an HLS URL string and a thumbnail URL, to and from
 * GetTrainingPlanEntry.Media. The thumbnail value is read and written by whatever adapter Moshi
 * supplies for ThumbnailUrl, so its JSON shape is decided there. Both keys are required; a null or
 * absent value throws, other keys are skipped, and a repeated key keeps its last value.
 */
package pelsanor.connect.web.trainingplan;

import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import unnamed.ThumbnailUrl;
import kotlin.collections.SetsKt;

public final class GetTrainingPlanEntry_MediaJsonAdapter extends JsonAdapter<GetTrainingPlanEntry.Media> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> hlsUrlAdapter;

    public final JsonAdapter<ThumbnailUrl> thumbnailUrlAdapter;

    public GetTrainingPlanEntry_MediaJsonAdapter(Moshi moshi) {
        super();
        // Indexes returned by selectName: hls_url 0, thumbnail_url 1.
        options = JsonReader.Options.of("hls_url", "thumbnail_url");
        hlsUrlAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "hlsUrl");
        // The third argument is the field name Moshi reports if it cannot supply an adapter for
        // ThumbnailUrl.
        thumbnailUrlAdapter = moshi.adapter(ThumbnailUrl.class, SetsKt.emptySet(), "thumbnailUrl");
    }

    @Override
    public String toString() {
        // Capacity 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the
        // parenthesis.
        return new StringBuilder(48).append("GeneratedJsonAdapter(").append("GetTrainingPlanEntry.Media")
                .append(')').toString();
    }

    @Override
    public GetTrainingPlanEntry.Media fromJson(JsonReader reader) throws IOException {
        String hlsUrl = null;
        ThumbnailUrl thumbnailUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    hlsUrl = hlsUrlAdapter.fromJson(reader);
                    if (hlsUrl == null) {
                        // Only null is rejected; an empty string or a malformed URL passes.
                        throw Util.unexpectedNull("hlsUrl", "hls_url", reader);
                    }
                    break;
                case 1:
                    thumbnailUrl = thumbnailUrlAdapter.fromJson(reader);
                    if (thumbnailUrl == null) {
                        throw Util.unexpectedNull("thumbnailUrl", "thumbnail_url", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run after endObject, so key order does not matter; when both keys are
        // missing, hls_url is reported first.
        if (hlsUrl == null) {
            throw Util.missingProperty("hlsUrl", "hls_url", reader);
        }
        if (thumbnailUrl == null) {
            throw Util.missingProperty("thumbnailUrl", "thumbnail_url", reader);
        }
        return new GetTrainingPlanEntry.Media(hlsUrl, thumbnailUrl);
    }

    @Override
    public void toJson(JsonWriter writer, GetTrainingPlanEntry.Media value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("hls_url");
        hlsUrlAdapter.toJson(writer, value.getHlsUrl());
        writer.name("thumbnail_url");
        thumbnailUrlAdapter.toJson(writer, value.getThumbnailUrl());
        writer.endObject();
    }
}
