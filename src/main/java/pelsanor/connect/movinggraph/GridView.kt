/*
 * Draws a graph background grid made of a base line, vertical lines at a fixed spacing from the
 * left, and horizontal lines at a fixed spacing counted up from the bottom. onLayout rebuilds a
 * clip path from the current size, with rounded top corners and square bottom corners. onDraw
 * clips to that path before stroking all the lines as one path.
 */
package pelsanor.connect.movinggraph

import unnamed.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

internal class GridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val cornerRadiusPx = dpToPx(10).toFloat()
    private val columnSpacing = dpToPx(72)
    private val rowSpacing = dpToPx(24)

    private val linePaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1).toFloat()
            color = ContextCompat.getColor(context, R.color.gridLine)
        }
    }

    private val linePath = Path()
    private val clipPath = Path()

    /**
     * This truncates rather than rounds: at density 2.625, 10 dp is 26.25 px and becomes 26.
     */
    private fun dpToPx(number: Number): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.toFloat(), context.resources.displayMetrics)
            .toInt()
    }

    private fun Canvas?.clipCanvas() {
        this?.clipPath(clipPath)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipCanvas()
        // The path is reused across frames and reset here so that lines from a previous size do
        // not remain.
        linePath.reset()

        // Draw the line at the bottom of the graph
        linePath.moveTo(0f, height.toFloat() - dpToPx(1))
        linePath.lineTo(width.toFloat(), height.toFloat() - dpToPx(1))

        // Add vertical grid lines
        val lineCount = width / columnSpacing
        // With a width of 500 px and a spacing of 189 px, lineCount is 2 and lines fall at 189 and
        // 378. A width below the spacing gives 0 and an empty range, so no vertical lines are
        // drawn.
        for (i in 1..lineCount) {
            val x = i * columnSpacing
            linePath.moveTo(x.toFloat(), 0f)
            linePath.lineTo(x.toFloat(), height.toFloat())
        }

        // Add horizontal grid lines
        val rowCount = height / rowSpacing
        for (i in 1..rowCount) {
            val y = i * rowSpacing
            // When the height is an exact multiple of the spacing, the last row lands on the top
            // edge.
            linePath.moveTo(0f, height.toFloat() - y)
            linePath.lineTo(width.toFloat(), height.toFloat() - y)
        }

        canvas.drawPath(linePath, linePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        clipPath.reset()
        clipPath.moveTo(0f, cornerRadiusPx)
        // With the control point on the corner itself, the curve runs from (0, radius) to (radius,
        // 0), rounding the top-left corner. The next curve does the same at the top right.
        clipPath.quadTo(
            0f,
            0f,
            cornerRadiusPx,
            0f
        )
        clipPath.lineTo(width - cornerRadiusPx, 0f)
        clipPath.quadTo(
            width.toFloat(),
            0f,
            width.toFloat(),
            cornerRadiusPx
        )
        clipPath.lineTo(width.toFloat(), height.toFloat())
        clipPath.lineTo(0f, height.toFloat())
        clipPath.close()
    }
}
