/*
 * Creates a StreamHandler for a media input from its URI, its track formats, a PtsClock, a map of
 * string lists, the InputSource and the playback session; DEFAULT supplies a
 * StandardExtractorFactory.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ExtractorFactory {
    public static final ExtractorFactory DEFAULT = new StandardExtractorFactory();

    StreamHandler createExtractor(Uri uri, TrackFormat format, List<TrackFormat> list, PtsClock ptsClock, Map<String, List<String>> map, InputSource input, PlaybackSessionId playbackSessionId) throws IOException;
}
