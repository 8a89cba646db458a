/*
 * Crops a bitmap to a circle by drawing an opaque circle into a pooled square bitmap sized to the
 * shorter side, then drawing the source centred over it so only pixels inside the circle remain.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import kotlin.math.min

/** A [Transformation2] that crops images to be circular. */
class CircleCropTransformation : Transformation2 {

    override fun cacheKey(): String = CircleCropTransformation::class.java.name

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // For a 300x200 input, diameter is 200 and radius 100, so the source is drawn at (-50, 0),
        // centring it and trimming 50 px from each side.
        val diameter = min(input.width, input.height)

        // Create the target bitmap.
        val radius = diameter / 2f
        val output = pool.get(diameter, diameter, input.getNonNullConfig())

        // Draw a circle with the source bitmap inside.
        val canvas = Canvas(output)
        canvas.drawCircle(radius, radius, radius, paint)
        // Must follow drawCircle: SRC_IN keeps source pixels only where the circle already painted
        // alpha.
        paint.xfermode = xfermode
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)
        return output
    }

    /**
     * With no state, every instance is equal, matching the class-based hashCode and cacheKey.
     */
    override fun equals(other: Any?): Boolean {
        return other is CircleCropTransformation
    }

    override fun hashCode(): Int {
        return CircleCropTransformation::class.java.hashCode()
    }

    override fun toString(): String {
        return "CircleCropTransformation()"
    }

    private companion object {
        private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
