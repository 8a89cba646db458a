/*
 * Shared singleton extractor factory: the plain overload returns the array from y32.c, and the URI
 * overload passes itself, the URI and the map to yw1.a.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return y32.c();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return yw1.a(this, uri, map);
    }
}
