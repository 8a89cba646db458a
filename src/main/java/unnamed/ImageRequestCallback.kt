/*
 * Base image-request hooks that all do nothing or yield no placeholder by default; being sealed,
 * its subclasses must sit in this module and package.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

sealed class ImageRequestCallback {

    open val placeholder: ImageTarget?
        get() = null

    open fun onReset() {}

    open suspend fun load(request: ImageRequest) {
    }

    open suspend fun prepare(dataSource: DataSource) {
    }

    open fun onResourceReady(drawable: Drawable, bitmap: Bitmap) {}
}
