package unnamed

import android.graphics.drawable.Drawable

/**
 * The result of an image request.
 */
sealed class ImageResult {
  abstract val image: Drawable?

  abstract val imageState: ImageRequest

  /**
   * Describes how the image was obtained, separate from the drawable.
   */
  data class Metadata(
    /** Key of the image in the memory cache, if any. */
    val memoryCacheKey: MemoryCache?,
    val isSampled: Boolean,
    /** Where the image data was loaded from. */
    val dataSource: DataSource3,
    val isPlaceholderMemoryCacheKeyPresent: Boolean
  )
}
