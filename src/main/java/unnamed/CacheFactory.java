package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheFactory {
    static {
        new CacheFactory();
    }

    public static final HttpCache createCache(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        CacheStorage cacheStorage = CacheStorage.INSTANCE;
        File directory = cacheStorage.getCacheDirectory(context);
        return new HttpCache(directory, cacheStorage.calculateCacheSize(directory));
    }
}
