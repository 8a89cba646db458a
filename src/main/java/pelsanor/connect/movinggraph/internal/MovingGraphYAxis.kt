/*
 * Draws the labels and tick lines of a vertical axis for the moving graph. Each tick's fractional
 * position is mapped onto the view's height. Assigning yTickMarks triggers a redraw, and onDraw
 * walks the list using two paints that are built once in init. Intermediate ticks get a short line
 * only, while the other ticks get a longer line plus a text label.
 */
package pelsanor.connect.movinggraph.internal

import unnamed.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import unnamed.TickMark

internal class MovingGraphYAxis @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Horizontal offset in pixels where label text starts; the tick lines are sized as fractions
     * of it.
     */
    private val labelInset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
    )
    private val labelTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
    )
    private val labelPaint: Paint
    private val tickPaint: Paint

    /**
     * Replacing the list invalidates the view so onDraw repaints with the new ticks; positions are
     * fractions of the height.
     */
    var yTickMarks: List<TickMark> = listOf()
        set(value) {
            field = value
            invalidate()
        }

    init {
        setBackgroundResource(R.drawable.moving_graph_axis_background)
        labelPaint = Paint().apply {
            color = Color.WHITE
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
            textSize = labelTextSize
            // If the font resource is missing, the error is logged and the paint keeps its default
            // typeface.
            try {
                val typeface = ResourcesCompat.getFont(context, R.font.label_font)
                if (typeface != null) {
                    this.typeface = typeface
                }
            } catch (e: Resources.NotFoundException) {
                Log.e("MovingGraphYAxisView", e.localizedMessage!!)
            }
        }
        tickPaint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            strokeWidth = 2f
            alpha = 128
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (axisTick in yTickMarks) {
            // Position 0 maps to the bottom edge and 1 to the top; e.g. position 0.25 with height
            // 400 gives y = 300.
            val y = (1.0F - axisTick.position.toFloat()) * height
            if (axisTick.intermediate) {
                canvas.drawLine(0.0F, y, labelInset * 0.45f, y, tickPaint)
            } else {
                // ascent() is negative, so subtracting half of it lowers the baseline to roughly
                // centre the text on the tick line.
                canvas.drawText(axisTick.text, labelInset, y - labelPaint.ascent() / 2, labelPaint)
                canvas.drawLine(0.0F, y, labelInset * 0.9f, y, tickPaint)
            }
        }
    }
}
