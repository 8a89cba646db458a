/*
 * Draws a scrolling line chart in which value 0 maps to the bottom edge and 1 to the top. Each
 * addPoint call appends a smooth curve segment to linePath. Until 26 points exist, the new segment
 * is revealed by animating a clip rectangle to the right; after that, the whole path is animated
 * leftwards by one segment width. Points are kept in width-relative units, so onLayout and
 * restored state can rebuild the pixel path, and the list is halved when it reaches 52 entries.
 */
package pelsanor.connect.movinggraph

import unnamed.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat


class LineGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // region Private fields

    private val paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.graphLineColor)
            strokeWidth = 2.dp().toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }
    private val linePath = Path()
    private val clipPath = Path()

    private val animationDuration = 1000L

    private var isFilled = false

    /**
     * Right edge in pixels of the reveal rectangle used while the graph is still filling; each
     * change schedules a redraw on the next animation frame.
     */
    private var clipRegionOffsetPx = 0
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }

    private val cornerRadiusPx = 10.dp().toFloat()

    /**
     * Number of segments visible across the view width.
     */
    private val pointCount = 25

    /**
     * Leftward scroll of the drawn path in pixels once the graph is filled; it grows by width /
     * pointCount for each appended point and returns to 0 on trim.
     */
    private var horizontalOffsetPx = 0f
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }

    /**
     * Width saved with the instance state.
     */
    private var oldWidth = 0

    //endregion

    // region Clipping

    private var clipRegionAnimator: ValueAnimator? = null
        set(newValue) {
            // Replacing the animator ends the previous one, so only one reveal animation keeps
            // driving clipRegionOffsetPx.
            field?.end()
            field = newValue
        }

    private fun animateClipRegion(from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()

            addUpdateListener {
                clipRegionOffsetPx = it.animatedValue as Int
            }
            start()
        }.also { clipRegionAnimator = it }
    }

    //endregion

    // region Animating points

    private var horizontalOffsetAnimator: ValueAnimator? = null

    private fun animateHorizontalOffset(from: Float, to: Float) {
        ValueAnimator.ofFloat(from, to).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()

            addUpdateListener {
                horizontalOffsetPx = it.animatedValue as Float
            }
            start()
        }.also { horizontalOffsetAnimator = it }
    }

    //endregion

    // region Path

    private data class Point(var x: Float, val y: Float)

    /**
     * Points are stored in view-relative units, independent of the view dimensions.
     * New points are added to the end of the list.
     */
    private var points = mutableListOf<Point>()

    //endregion

    // region Public functions

    fun addPoint(value: Float) {
        /**
         * With pointCount 25 this fires at 52 points, when the first 26 have scrolled fully out of
         * view because 26 appends after filling moved the offset by 26 segment widths.
         */
        if (points.size == (pointCount + 1) * 2) {
            trimPoints()
        }

        val nextPoint = if (points.size > 0) {
            // Consecutive points are 1 / pointCount apart, so 26 points span x = 0 to 1, exactly
            // the view width.
            Point(points.last().x + 1f / pointCount, value)
        } else {
            Point(0f, value)
        }

        if (points.size == 0) {
            // The first point only starts the path; nothing is visible until a second point adds a
            // segment.
            linePath.moveTo(xToPx(nextPoint.x), yToPx(nextPoint.y))
        } else {
            // isFilled turns true inside addPointAndAnimate when the 26th point is added, so from
            // the 27th point on the graph scrolls instead of revealing.
            if (!isFilled) {
                addPointAndAnimate(nextPoint)
            } else {
                appendPoint(nextPoint)
            }
        }

        points.add(nextPoint)
    }

    private fun trimPoints() {
        horizontalOffsetAnimator?.cancel()
        horizontalOffsetAnimator = null
        horizontalOffsetPx = 0f
        // Keeps points 26..51 and renumbers their x from 0, so x 26/25 becomes 0 and 51/25 becomes
        // 1, matching the offset reset to 0 above.
        points = points.subList(pointCount + 1, points.size).toMutableList()
        points.forEachIndexed { index, point ->
            point.x = index * (1f / pointCount)
        }
        linePath.reset()
        buildPath(linePath)
    }

    override fun onDraw(canvas: Canvas) {
        clipToPath(canvas)
        // While at most 26 points exist, drawing is also cut to the revealed width; this also
        // holds right after a trim, when exactly 26 remain.
        if (points.size <= pointCount + 1) {
            canvas.clipRect(0, 0, clipRegionOffsetPx, height)
        }

        canvas.save()
        // Shifting the canvas left by the scroll offset moves the whole path without rebuilding
        // it.
        canvas.translate(-horizontalOffsetPx, 0f)
        canvas.drawPath(linePath, paint)
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        clipPath.reset()
        // Outline with quadratic rounded top corners of cornerRadiusPx and square bottom corners;
        // onDraw clips to it.
        clipPath.moveTo(0f, cornerRadiusPx)
        clipPath.quadTo(0f, 0f, cornerRadiusPx, 0f)
        clipPath.lineTo(width - cornerRadiusPx, 0f)
        clipPath.quadTo(width.toFloat(), 0f, width.toFloat(), cornerRadiusPx)
        clipPath.lineTo(width.toFloat(), height.toFloat())
        clipPath.lineTo(0f, height.toFloat())
        clipPath.close()

        // oldWidth is nonzero only after a state restore, since it is cleared below. The pixel
        // offsets saved for the old width are then rescaled: an offset of 200 at width 1000
        // becomes 100 at width 500.
        if (oldWidth != 0 || changed) {
            if (isFilled && oldWidth != 0) {
                horizontalOffsetPx *= width.toFloat() / oldWidth
            } else if (!isFilled && oldWidth != 0) {
                clipRegionOffsetPx = (width.toFloat() / oldWidth * clipRegionOffsetPx).toInt()
            }
            oldWidth = 0
            // Path coordinates are pixels, so the path is rebuilt from the relative points
            // whenever the size may have changed.
            linePath.reset()
            buildPath(linePath)
        }
    }


    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? Bundle
        savedState?.let {
            val xPoints = savedState.getFloatArray("xs") ?: FloatArray(0)
            val yPoints = savedState.getFloatArray("ys") ?: FloatArray(0)
            oldWidth = savedState.getInt("oldWidth")
            horizontalOffsetPx = savedState.getFloat("horizontalOffsetPx")
            clipRegionOffsetPx = savedState.getInt("clipRegionOffsetPx")

            points = xPoints.zip(yPoints) { x, y ->
                Point(x, y)
            }.toMutableList()

            // The fill state is recomputed from the count rather than saved: 26 or more points
            // means the reveal phase is over.
            isFilled = points.size > pointCount
        }
        // The parent's state is nested under its own key so this view's Bundle can carry both.
        super.onRestoreInstanceState(if (savedState != null) savedState.getParcelable("super_state") else state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("super_state", super.onSaveInstanceState())

        val xs: FloatArray = points.map { it.x }.toFloatArray()
        val ys: FloatArray = points.map { it.y }.toFloatArray()

        bundle.putFloatArray("xs", xs)
        bundle.putFloatArray("ys", ys)
        // Saving the current width lets onLayout rescale the pixel offsets if the restored view
        // has a different width.
        bundle.putInt("oldWidth", width)
        bundle.putFloat("horizontalOffsetPx", horizontalOffsetPx)
        bundle.putInt("clipRegionOffsetPx", clipRegionOffsetPx)

        return bundle
    }

    //endregion

    // region Private functions

    private fun addPointAndAnimate(nextPoint: Point) {
        addCurveSegment(linePath, points.last(), nextPoint)
        // Widens the reveal by one segment, using integer division of the width.
        animateClipRegion(clipRegionOffsetPx, clipRegionOffsetPx + (width / pointCount))
        isFilled = points.size == pointCount
    }


    private fun appendPoint(nextPoint: Point) {
        addCurveSegment(linePath, points.last(), nextPoint)
        // Ending a running scroll first puts the offset at its target, so the next animation
        // starts from a whole-segment position.
        horizontalOffsetAnimator?.takeIf { it.isRunning }?.end()
        animateHorizontalOffset(horizontalOffsetPx, horizontalOffsetPx + (width.toFloat() / pointCount))
    }

    private fun buildPath(path: Path) {
        points.forEachIndexed { index, point ->
            if (index == 0) {
                path.moveTo(xToPx(point.x), yToPx(point.y))
            } else {
                addCurveSegment(path, points[index - 1], point)
            }
        }
    }

    private fun addCurveSegment(path: Path, start: Point, end: Point) {
        val startX = xToPx(start.x)
        val startY = yToPx(start.y)
        val endX = xToPx(end.x)
        val endY = yToPx(end.y)

        // Both control points sit at the horizontal midpoint, one at the start height and one at
        // the end height. This gives an S-curve that is flat at each data point.
        path.cubicTo(
            (startX + endX) / 2, startY,
            (startX + endX) / 2, endY,
            endX, endY
        )
    }

    private fun clipToPath(canvas: Canvas?) {
        canvas?.clipPath(clipPath)
    }

    private fun xToPx(value: Float): Float {
        return value * width
    }

    private fun yToPx(value: Float): Float {
        // Inverts y because canvas y grows downward, so value 0 lands at the bottom edge and 1 at
        // the top.
        return (1f - value) * height
    }

    private fun Number.dp(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
    //endregion
}
