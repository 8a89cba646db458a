/*
 * Moshi adapter that carries a thumbnail URL as a bare JSON string, wrapping it in ThumbnailUrl on
 * read and writing back the value from getValue.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.ThumbnailUrl;

public final class ThumbnailUrlAdapter {
    public static final ThumbnailUrlAdapter INSTANCE = new ThumbnailUrlAdapter();

    @FromJson
    public final ThumbnailUrl fromJson(String json) {
        return new ThumbnailUrl(json);
    }

    @ToJson
    public final String toJson(ThumbnailUrl thumbnailUrl) {
        return thumbnailUrl.getValue();
    }
}
