package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import coil.transform.Transformation

/**
 * Loads imageUrl into the view. The placeholder is the smaller preview image's URL: while the
 * image loads, the preview is shown when it is already in the memory cache.
 */
fun ImageView.loadImage(
    imageUrl: String?,
    placeholderImage: String? = null,
    vararg transformations: Transformation,
) {
    load(imageUrl) {
        placeholderMemoryCacheKey(placeholderImage)
        transformations(*transformations)
    }
}

/** Loads a person's picture into the view through [transform], such as a circle crop. */
fun ImageView.loadAvatar(imageUrl: String?, placeholderImage: String?, transform: Transformation) =
    loadImage(imageUrl, placeholderImage, transform)

/** Shows the app's own header picture [imageResId], or none when it is null. */
fun ImageView.loadHeaderResource(@DrawableRes imageResId: Int?) {
    if (imageResId == null) setImageDrawable(null) else load(imageResId)
}
