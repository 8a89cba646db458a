/*
 * Pools bitmaps by byte size, using a multimap from size to bitmaps and a sorted map counting the
 * bitmaps held at each size. put adds to both. get and removeLast take a bitmap from the multimap
 * and lower that size's count, deleting the count when it reaches zero.
 */
package unnamed

import android.graphics.Bitmap
import java.util.TreeMap

/**
 * Pools [Bitmap]s keyed by their allocation size. A request may be served by a pooled
 * [Bitmap] that is up to [MAX_SIZE_MULTIPLE] times larger than the requested size.
 */
class SizeStrategy : BitmapPoolStrategy {

  private val entries = LinkedMultimap<Int, Bitmap>()
  private val sizes = TreeMap<Int, Int>()

  override fun put(bitmap: Bitmap) {
    val size = BitmapByteCounts.of(bitmap)
    entries.put(size, bitmap)

    val current = sizes[size]
    sizes[size] = if (current == null) 1 else (current + 1)
  }

  override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
    var size = BitmapSizeCalculator.INSTANCE.byteCount(width, height, config)

    // The smallest pooled size at or above the request wins if it is within four times the
    // request. For example, a 1000-byte request with sizes 3000 and 5000 pooled picks 3000. With
    // only 5000 pooled, the lookup falls back to 1000 and finds nothing.
    val result = sizes.ceilingKey(size)?.takeIf { it <= size * MAX_SIZE_MULTIPLE } ?: size

    val bitmap = entries.removeLast(result)
    if (bitmap != null) {
      removeSize(result)
      bitmap.reconfigure(width, height, config)
    }
    return bitmap
  }

  override fun removeLast(): Bitmap? {
    val bitmap = entries.removeLast()
    if (bitmap != null) {
      removeSize(bitmap.allocationByteCount)
    }
    return bitmap
  }

  override fun keyOf(bitmap: Bitmap) = "[${BitmapByteCounts.of(bitmap)}]"
  override fun keyFor(width: Int, height: Int, config: Bitmap.Config) =
    "[${BitmapSizeCalculator.INSTANCE.byteCount(width, height, config)}]"

  private fun removeSize(size: Int) {
    // getValue throws when a size has no count, so counts must stay in step with the multimap.
    val current = sizes.getValue(size)
    if (current == 1) {
      sizes.remove(size)
    } else {
      sizes[size] = current - 1
    }
  }

  override fun toString(): String {
    return "SizeStrategy: entries=$entries, sizes=$sizes"
  }

  companion object {
    private const val MAX_SIZE_MULTIPLE = 4
  }
}
