/*
 * Draws a background grid of nine evenly spaced vertical lines and ten horizontal lines counted up
 * from the bottom, alternating dark and light. Both paths are rebuilt from the current size on
 * every draw and stroked with 1dp paints.
 */
package pelsanor.connect.ui.graph.widget.internal

import unnamed.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

class GridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val darkPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = toPixels(1).toFloat()
            color = ContextCompat.getColor(context, R.color.gridDark)
        }
    }

    private val lightPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = toPixels(1).toFloat()
            color = ContextCompat.getColor(context, R.color.gridLight)
        }
    }

    private val lightPath = Path()
    private val darkPath = Path()

    private val columns = 10
    private val rows = 11

    private fun drawVerticalLines() {
        // Integer division drops the remainder: width 1005 gives cells of 100, lines at x = 100 to
        // 900, and a wider last column.
        val cellWidth = width / columns

        for (columnIndex in 1 until columns) {
            val x = columnIndex * cellWidth
            darkPath.moveTo(x.toFloat(), 0f)
            darkPath.lineTo(x.toFloat(), height.toFloat())
        }
    }

    private fun drawHorizontalLines() {
        val cellHeight = height / rows

        // Odd rows are dark and even rows light; with height 550 the cell is 50, so row 1 sits at
        // y = 500 and row 10 at y = 50.
        for (rowIndex in 1 until rows step 2) {
            val y = height - rowIndex * cellHeight
            darkPath.moveTo(0f, y.toFloat())
            darkPath.lineTo(width.toFloat(), y.toFloat())
        }

        for (rowIndex in 2 until rows step 2) {
            val y = height - rowIndex * cellHeight
            lightPath.moveTo(0f, y.toFloat())
            lightPath.lineTo(width.toFloat(), y.toFloat())
        }
    }

    private fun toPixels (number: Number): Int {
        // Converts dp to pixels and truncates, so 1dp at density 2.625 becomes 2 pixels.
        val value = number.toFloat()
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            displayMetrics
        ).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // Paths keep adding segments, so they are cleared first; light is stroked before dark so
        // dark lines paint over light ones where they cross.
        lightPath.reset()
        darkPath.reset()
        drawVerticalLines()
        drawHorizontalLines()
        canvas.drawPath(lightPath, lightPaint)
        canvas.drawPath(darkPath, darkPaint)
    }
}
