/*
 * Builds an HttpCache in the directory CacheStorage picks for the context, with a size
 * CacheStorage calculates from that directory. The static block creates one instance and discards
 * it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory {
    static {
        new CacheFactory();
    }

    public static final HttpCache createCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CacheStorage cacheStorage = CacheStorage.INSTANCE;
        File directory = cacheStorage.getCacheDirectory(context);
        return new HttpCache(directory, cacheStorage.calculateCacheSize(directory));
    }
}
