/*
 * Draws the vertical axis of the detail graph. Each tick mark becomes a horizontal tick from the
 * left edge, at a height set by its position, with a left-aligned label just right of it. A mark
 * flagged to skip gets only a half-length tick and no label. Setting yTickMarks replaces the list
 * and triggers a redraw.
 */
package pelsanor.connect.historydetail.navigation.graph.internal.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import unnamed.R
import unnamed.DetailGraph
import unnamed.SingleResourceIdSet
import unnamed.AppLogger.logDebug
import androidx.core.content.res.ResourcesCompat

internal class DetailYAxisView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

  private val markLength =
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      16f,
      context.resources.displayMetrics
    )

  private val textSize =
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_SP,
      14f,
      context.resources.displayMetrics
    )

  private val labelPaint =
    Paint().apply {
      color = Color.WHITE
      textAlign = Paint.Align.LEFT
      isAntiAlias = true
      textSize = this@DetailYAxisView.textSize
      try {
        ResourcesCompat.getFont(context, SingleResourceIdSet.brandon_blk)
          ?.let {
            typeface = it
          }
      } catch (e: Resources.NotFoundException) {
        logDebug("DetailYAxisView", e.localizedMessage)
      }
    }

  private val tickPaint =
    Paint()
      .apply {
        color = Color.WHITE
        isAntiAlias = true
        strokeWidth = 2f
        alpha = 128
      }

  /**
   * A plain View draws by default, so unlike the FrameLayout x axis it needs no setWillNotDraw
   * call.
   */
  init {
    setBackgroundResource(R.drawable.y_axis_background)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    yTickMarks
      .forEach { (p, text, skip) ->
        val y = (1f - p.toFloat()) * height
        if (!skip) {
          // Subtracting half the negative ascent lowers the baseline so the label sits roughly
          // centred on its tick line.
          canvas.drawText(text, markLength, y - labelPaint.ascent() / 2, labelPaint)
          canvas.drawLine(0f, y, markLength * .90f, y, tickPaint)
        } else {
          canvas.drawLine(0f, y, markLength * .45f, y, tickPaint)
        }
      }
  }

  var yTickMarks = emptyList<DetailGraph.TickMark>()
    set(value) {
      field = value
      invalidate()
    }
}
