/*
 * Draws one vertical bar that fills up from the bottom by a percentage, with an optional
 * horizontal line marking a second percentage, both in the same colour. Setters store the value
 * and invalidate. onDraw clips the canvas to a shape with one rounded bottom corner, chosen by
 * position, before painting.
 */
package pelsanor.connect.ui.peakvaluebars.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class PeakValueBarView : View {

  enum class Position {
    Left,
    Right
  }

  private var barHeightPercentage: Float = 0f
  /**
   * This is null until setLinePercentage is first called, and while it is null onDraw draws no
   * line.
   */
  private var linePercentage: Float? = null

  private val fillPaint: Paint
  private val linePaint: Paint

  /**
   * Only clipToPosition reads this, so a change shows on the next redraw.
   */
  var position: Position = Position.Left
  private val edgeRadius: Float
  /**
   * The same Path is reset and reused on every draw instead of being allocated each time.
   */
  private val clipShape: Path = Path()

  constructor(context: Context, attrs: AttributeSet?) :
      this(
          context,
          attrs,
          0
      )

  constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
      context, attrs, defStyle
  ) {
    fillPaint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.FILL
    }
    linePaint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND
      strokeWidth = dpToPx(2).toFloat()
    }
    // dpToPx truncates the value: at density 2.625, 5 dp gives 13.125, which becomes 13 px.
    edgeRadius = dpToPx(5).toFloat()
  }

  /**
   * @param heightPercentage is percentage 0.0f to 1.0f
   */
  @Suppress("SameParameterValue")
  private fun setBarHeightPercentage(heightPercentage: Float) {
    barHeightPercentage = heightPercentage
    invalidate()
  }

  /**
   * @param linePercentage is percentage 0.0f to 1.0f
   */
  private fun updateLinePercentage(linePercentage: Float?) {
    this.linePercentage = linePercentage
    invalidate()
  }

  /**
   * Left rounds the bottom-left corner and Right the bottom-right one. quadTo uses the corner
   * itself as the control point, curving between points edgeRadius away along both edges.
   */
  private fun clipToPosition(canvas: Canvas) {
    clipShape.reset()
    when (position) {
      Position.Left -> {
        clipShape.moveTo(0f, 0f)
        clipShape.lineTo(width.toFloat(), 0f)
        clipShape.lineTo(width.toFloat(), height.toFloat())
        clipShape.lineTo(edgeRadius.toFloat(), height.toFloat())
        clipShape.quadTo(0f, height.toFloat(), 0f, height - edgeRadius.toFloat())
      }
      Position.Right -> {
        clipShape.moveTo(0f, 0f)
        clipShape.lineTo(width.toFloat(), 0f)
        clipShape.lineTo(width.toFloat(), height - edgeRadius.toFloat())
        clipShape.quadTo(
            width.toFloat(),
            height.toFloat(),
            width - edgeRadius.toFloat(),
            height.toFloat()
        )
        clipShape.lineTo(0f, height.toFloat())
      }
    }
    clipShape.close()

    canvas.clipPath(clipShape)
  }

  private fun dpToPx(number: Number): Int =
      TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          number.toFloat(),
          context.resources.displayMetrics
      ).toInt()

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    clipToPosition(canvas)

    // The top of the fill is height times (1 - percentage), so with height 200 and 0.25 the rect
    // spans y 150 to 200. Values above 1 reach past the top and are cut off by the clip.
    canvas.drawRect(
        0f,
        height - (height * barHeightPercentage),
        width.toFloat(),
        height.toFloat(),
        fillPaint
    )

    // The line uses the same y formula as the top of the fill, so a line percentage equal to the
    // bar percentage traces the bar's top edge.
    linePercentage?.let { percentage ->
      canvas.drawLine(
          0f,
          height - height * percentage,
          width.toFloat(),
          height - height * percentage,
          linePaint
      )
    }
  }

  /**
   * @param measure is percentage 0.0f to 1.0f
   */
  fun setBarPercentage(measure: Float) {
    setBarHeightPercentage(measure)
  }

  /**
   * Both paints share one resolved colour. The change is not invalidated here and appears on the
   * next draw.
   */
  fun setColor(@ColorRes color: Int) {
    fillPaint.color = ContextCompat.getColor(context, color)
    linePaint.color = ContextCompat.getColor(context, color)
  }

  /**
   * @param measure is percentage 0.0f to 1.0f
   */
  fun setLinePercentage(measure: Float) {
    updateLinePercentage(measure)
  }
}
