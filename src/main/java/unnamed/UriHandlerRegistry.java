/*
 * Supplies ContentExtractor arrays, overall or resolved per Uri and map; NONE is null.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface UriHandlerRegistry {
    UriHandlerRegistry NONE = null;

    ContentExtractor[] getHandlers();

    ContentExtractor[] resolveHandlers(Uri uri, Map map);
}
