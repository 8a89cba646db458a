/*
 * Singleton ExtractorsFactory whose no-argument method delegates to v1.c() and whose URI method
 * delegates to yw1.a with this factory, the URI and the map.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Convenience class to create {@link Extractor} instances.
 */
public final class ExtractorsFactoryImpl implements ExtractorsFactory {
    /**
     * One shared instance suffices because the class holds no fields besides this one.
     */
    public static final ExtractorsFactoryImpl INSTANCE = new ExtractorsFactoryImpl();

    @Override
    public final Extractor[] createExtractors() {
        return v1.c();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return yw1.a(this, uri, map);
    }
}
