/*
 * Plots a polyline of points whose x and y are fractions of the padded drawing area, clipped to a
 * rectangle with rounded corners. Adding a point left of the previous one clears the series and
 * switches the line between the light and dark colors. The clip shape is rebuilt on layout and the
 * line on each draw. The points survive state saving as two parallel float arrays.
 */
package pelsanor.connect.ui.graph.widget.internal

import unnamed.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import java.util.LinkedList

class LineGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Declared before linePaint because the paint factory reads this value when the lazy paint is
     * first created.
     */
    internal val strokeWidth = toPixels(2).toFloat()
    private val linePaint: Paint by lazy(LinePaintFactory(context, this))

    private val lightColor = ContextCompat.getColor(context, R.color.lineLight)
    private val darkColor = ContextCompat.getColor(context, R.color.lineDark)
    /**
     * Starts as Orange to match the light color the factory gives the paint.
     */
    private var currentColor = LineColor.Orange

    private val cornerRadius = toPixels(10).toFloat()

    private val linePath = Path()
    private val clipPath = Path()
    private var points = LinkedList<Point>()

    data class Point(
        val x: Float,
        val y: Float,
    )

    enum class LineColor {
        Orange,
        Green
    }

    fun addPoint(point: Point) {
        // A point left of the last one starts a new line in the other color
        if (points.isNotEmpty() && points.last().x > point.x) {
            toggleColor()
        }

        // After a toggle the list is empty, so this point becomes the first of the new line.
        points.add(point)
        invalidate()
    }

    private fun toPixels(number: Number): Int {
        val value = number.toFloat()
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            displayMetrics
        ).toInt()
    }

    private fun toggleColor() {
        points.clear()
        when (currentColor) {
            LineColor.Orange -> {
                currentColor = LineColor.Green
                linePaint.color = darkColor
            }
            LineColor.Green -> {
                currentColor = LineColor.Orange
                linePaint.color = lightColor
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        linePath.reset()
        canvas.clipPath(clipPath)

        points.forEach { point ->
            val left = paddingStart.toFloat()
            val right = (width - paddingEnd).toFloat()
            val top = paddingTop.toFloat()
            val bottom = (height - paddingBottom).toFloat()
            val x = left + ((right - left) * point.x)
            val y = bottom - ((bottom - top) * point.y)
            // The first point only moves the pen; each later one adds a segment.
            if (linePath.isEmpty) {
                linePath.moveTo(x, y)
            } else {
                linePath.lineTo(x, y)
            }
        }

        canvas.drawPath(linePath, linePaint)
    }

    /**
     * Builds a rounded-rectangle outline from the view's size, each corner a quadratic curve whose
     * control point is the corner itself, starting and ending cornerRadius from it along both
     * edges.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        clipPath.reset()
        clipPath.moveTo(0f, cornerRadius)
        clipPath.quadTo(0f, 0f, cornerRadius, 0f) // topLeft

        clipPath.lineTo(width - cornerRadius, 0f)
        clipPath.quadTo(width.toFloat(), 0f, width.toFloat(), cornerRadius)// topRight

        clipPath.lineTo(width.toFloat(), height - cornerRadius)
        clipPath.quadTo(width.toFloat(), height.toFloat(), width - cornerRadius, height.toFloat()) // bottomRight

        clipPath.lineTo(cornerRadius, height.toFloat())
        clipPath.quadTo(0f, height.toFloat(), 0f, height - cornerRadius) // bottomLeft

        clipPath.close()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        if (bundle != null) {
            val xs = bundle.getFloatArray("xs_lineGraphView") ?: floatArrayOf()
            val ys = bundle.getFloatArray("ys_lineGraphView") ?: floatArrayOf()
            // zip stops at the shorter array, and a missing array becomes empty, which leaves no
            // points.
            val data = xs.zip(ys).map { (x, y) -> Point(x, y) }
            points = LinkedList(data)
            super.onRestoreInstanceState(bundle.getParcelable("super_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            // The parent state is nested under its own key so onRestoreInstanceState can unwrap it
            // and pass it on.
            putParcelable("super_state", super.onSaveInstanceState())
            putFloatArray("xs_lineGraphView", points.map(Point::x).toFloatArray())
            putFloatArray("ys_lineGraphView", points.map(Point::y).toFloatArray())
        }
    }
}
