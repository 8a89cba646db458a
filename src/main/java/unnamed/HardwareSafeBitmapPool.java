/*
 * Acts as a bitmap pool that keeps nothing: put recycles the bitmap at once, get always allocates
 * a fresh one, and trimMemory has nothing to release.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class HardwareSafeBitmapPool implements BitmapPool {
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void put(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        bitmap.recycle();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // get and createBitmap2 behave the same, and both go through checkConfig.
        return this.createBitmap2(width, height, config);
    }

    @Override
    public Bitmap createBitmap2(int width, int height, Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.checkConfig(config);
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");
        return bitmap;
    }

    public final void checkConfig(Bitmap.Config config) {
        // Bitmap.createBitmap returns a mutable bitmap, so a hardware config is rejected with
        // IllegalArgumentException before any allocation.
        boolean hardware = Bitmaps.isHardware(config);

        if (hardware) {
            throw new IllegalArgumentException("Cannot create a mutable hardware bitmap.".toString());
        }
    }
}
