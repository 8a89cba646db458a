/*
 * Bitmap memory cache that only writes: put forwards each bitmap, its weak flag and its size from
 * BitmapSizes to the wrapped WeakMemoryCache. get always returns null and trimMemory does nothing,
 * so every lookup through this class misses.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class WeakBitmapCache implements BitmapMemoryCache {
    public final WeakMemoryCache weakMemoryCache;

    @Override
    public CacheResult.Hit get(ImageSource key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public void trimMemory(int i) {
    }

    public WeakBitmapCache(WeakMemoryCache weakMemoryCache2) {
        Intrinsics.checkNotNullParameter(weakMemoryCache2, "weakMemoryCache");
        this.weakMemoryCache = weakMemoryCache2;
    }

    @Override
    public void put(ImageSource key, Bitmap bitmap, boolean isWeak) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.weakMemoryCache.put(key, bitmap, isWeak, BitmapSizes.sizeOf(bitmap));
    }
}
