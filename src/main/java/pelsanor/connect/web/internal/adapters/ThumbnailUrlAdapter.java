package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.ThumbnailUrl;

/**
 * The thumbnail URL is kept as the raw JSON string; it is not parsed or checked here.
 */
public final class ThumbnailUrlAdapter {
    public static final ThumbnailUrlAdapter INSTANCE = new ThumbnailUrlAdapter();

    @FromJsonMarker
    public final ThumbnailUrl fromJson(String json) {
        return new ThumbnailUrl(json);
    }

    @MethodMarker
    public final String toJson(ThumbnailUrl thumbnailUrl) {
        return thumbnailUrl.getValue();
    }
}
