/*
 * Crops a bitmap to a centred circle on a square canvas, optionally ringed by a coloured border. A
 * filled circle is drawn first as a mask. The source is then drawn with SRC_IN so that only pixels
 * inside the circle remain. Any border is stroked on top last.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.ColorInt
import coil.size.Size
import coil.transform.Transformation

/**
 * A [Transformation] that crops an image into a circle.
 *
 * @param stroke Defines the outer border of the circle involving width and color.
 */
class CircleCropWithBorderTransformation(private val stroke: Stroke? = null) : Transformation {

    data class Stroke(val percentageBoarder:Float, @ColorInt val color: Int)

    override val cacheKey: String = CircleCropWithBorderTransformation::class.java.name

    override suspend fun transform(toTransform: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.isAntiAlias = true

        // The output side is the shorter source side and the source is centred on it: for 200x100,
        // size is 100, r is 50, and the bitmap is drawn at (-50, 0).
        val size = minOf(toTransform.width, toTransform.height)
        val r = size / 2f
        val squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(squared)
        canvas.drawCircle(r, r, r - 2, paint)

        // Keep only the part of the canvas drawn by the src-layer drawing calls.
        paint.xfermode = srcInXfermode

        canvas.drawBitmap(toTransform, r - toTransform.width / 2f, r - toTransform.height / 2f, paint)

        if (stroke != null) {
            // The border width is a fraction of the radius, and it is stroked at r minus half the
            // width so the ring ends at the edge: fraction 0.1 with r 50 gives width 5 and radii
            // 45 to 50.
            val storkeRadius = stroke.percentageBoarder  * r// in pixels
            val circleStroke = Paint(Paint.ANTI_ALIAS_FLAG)
            circleStroke.style = Paint.Style.STROKE
            circleStroke.color = stroke.color
            circleStroke.strokeWidth = storkeRadius
            canvas.drawCircle(r, r, r - storkeRadius / 2f, circleStroke)
        }

        return squared
    }

    /**
     * Equality, hashCode and cacheKey depend only on the class, not on stroke.
     */
    override fun equals(other: Any?): Boolean = other is CircleCropWithBorderTransformation

    override fun hashCode(): Int = CircleCropWithBorderTransformation::class.java.hashCode()

    override fun toString(): String = "CircleCropWithBorderTransformation()"

    companion object {
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
