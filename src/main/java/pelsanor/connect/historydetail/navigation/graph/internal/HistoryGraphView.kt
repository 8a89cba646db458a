/*
 * Draws a line graph in a colour taken from the layout attributes, over a fill whose gradient is
 * derived from that colour. Assigning dataPoints schedules both paths to be rebuilt on the next
 * pre-draw, when the view size is known, and then triggers a redraw. onDraw only strokes whatever
 * paths were built last. An empty list resets both paths, so nothing is drawn.
 */
package pelsanor.connect.historydetail.navigation.graph.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import unnamed.DetailGraph.DataPoint
import unnamed.GraphStyleable

class HistoryGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val linePath = Path()
    private val linePaint = Paint()
        .apply {
            strokeWidth = 4f
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    var dataPoints: List<DataPoint> = emptyList()
        set(value) {
            field = value

            // Each assignment adds another one-shot pre-draw callback. Pixel positions depend on
            // width and height, which are not set before layout.
            doOnPreDraw {
                updateFillPath()
                updateLinePath()
                this.invalidate()
            }
        }

    private val fillPath = Path()
    private val fillPaint = Paint()
        .apply {
            strokeWidth = 0f
            style = Paint.Style.FILL
        }

    init {
        setWillNotDraw(false)

        // lineColor is read from the SpeedGraphView attribute set and falls back to white. The
        // array is recycled right after use.
        val attr = context.theme.obtainStyledAttributes(attrs, GraphStyleable.SpeedGraphView, 0, 0)
        linePaint.color = attr.getColor(GraphStyleable.SpeedGraphView_lineColor, Color.WHITE)
        attr.recycle()
    }

    private fun pointY(p: DataPoint) = (1 - p.y.toFloat()) * height

    private fun pointX(p: DataPoint) = p.x.toFloat() * width

    private fun updateFillPath() {
        fillPath.reset()
        // On an empty list the path stays reset, which also avoids calling first() on the empty
        // list.
        if (dataPoints.isEmpty()) return
        fillPath.moveTo(0f, height * (1 - dataPoints.first().y.toFloat()))
        dataPoints.forEach { p -> fillPath.lineTo(pointX(p), pointY(p)) }
        fillPath.lineTo(width.toFloat(), height.toFloat())
        fillPath.lineTo(0f, height.toFloat())
        fillPath.close()

        // Fill fades from 40% to 10% of the line colour's alpha.
        val attrs = linePaint.color
        val red = Color.red(attrs)
        val green = Color.green(attrs)
        val blue = Color.blue(attrs)
        val alpha = Color.alpha(attrs)
        // The gradient spans the full view height, using the line colour's alpha scaled to 40% at
        // the top and 10% at the bottom.
        fillPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            Color.argb((alpha * 0.4).toInt(), red, green, blue),
            Color.argb((alpha * 0.1).toInt(), red, green, blue),
            Shader.TileMode.CLAMP
        )
    }

    private fun updateLinePath() {
        linePath.reset()
        if (dataPoints.isEmpty()) return
        linePath.moveTo(0f, height * (1 - dataPoints.first().y.toFloat()))
        dataPoints.forEach { p -> linePath.lineTo(pointX(p), pointY(p)) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill is drawn first so that the line stays on top of it.
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(linePath, linePaint)
    }
}
