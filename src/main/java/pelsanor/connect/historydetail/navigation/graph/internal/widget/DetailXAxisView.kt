/*
 * Draws the horizontal axis of the detail graph over its background drawable. Every tick mark
 * after the first gets a centred label near the top and a vertical tick rising from the bottom
 * edge, except a final mark, which gets only a shorter tick. Assigning xTickMarks stores the list
 * and schedules a redraw, and onDraw reads it.
 */
package pelsanor.connect.historydetail.navigation.graph.internal.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import unnamed.R
import unnamed.DetailGraph
import unnamed.SingleResourceIdSet
import unnamed.AppLogger.logDebug
import androidx.core.content.res.ResourcesCompat

internal class DetailXAxisView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

  /**
   * Sets both the tick length and the label offset: 16dp, converted to pixels once for the display
   * density.
   */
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
      textAlign = Paint.Align.CENTER
      isAntiAlias = true
      textSize = this@DetailXAxisView.textSize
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

  init {
    // FrameLayout is a ViewGroup, which skips onDraw by default; without this call neither ticks
    // nor labels would appear.
    setWillNotDraw(false)
    setBackgroundResource(R.drawable.x_axis_background)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val fWidth = width.toFloat()
    val fHeight = height.toFloat()

    // The first mark is never drawn, and p is a fraction of the width: p = 0.5 on a 400px view
    // gives x = 200.
    xTickMarks
      .drop(1)
      .forEach { (p, text, isFinal) ->
        val x = p.toFloat() * fWidth
        if (!isFinal) {
          // ascent is negative, so subtracting it puts the top of the text roughly markLength
          // below the top of the view.
          canvas.drawText(text, x, markLength - labelPaint.ascent(), labelPaint)
          canvas.drawLine(x, fHeight - markLength * .90f, x, fHeight, tickPaint)
        } else {
          canvas.drawLine(x, fHeight - markLength * .45f, x, fHeight, tickPaint)
        }
      }
  }

  var xTickMarks = emptyList<DetailGraph.TickMark>()
    set(value) {
      field = value
      invalidate()
    }
}
