/*
 * Draws workout segments as a horizontal strip of rounded, striped blocks, with a fixed vertical
 * line at the centre, and scrolls the strip so that a point in a chosen segment sits under that
 * line. setBlocks stores the segments. onDraw lays them out from the centre with a 1 dp gap, takes
 * each width from the segment's duration through getBlockWidthPx, and shifts them left by
 * horizontalOffsetPx. scrollToInterval computes a target offset, and animateOffsetTo moves there
 * over one second, redrawing at each step. The offset is kept across instance state save and
 * restore.
 */
package pelsanor.connect.intervaltimeline

import unnamed.R

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import unnamed.ColorIds
import unnamed.LogFacade
import unnamed.SegmentId
import unnamed.WorkoutSegment

class IntervalTimeLineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs,  defStyleAttr) {

  private val strokeWidth = 4.dpToPx().toFloat()
  /**
   * slantWidth is both the width of each stripe and half the spacing between stripes in
   * buildSlantedClipPath.
   */
  private val slantWidth = 4.dpToPx().toFloat()

  private val sportBlockPaint = Paint().apply {
    isAntiAlias = true
    color = ContextCompat.getColor(context, ColorIds.sportBlock)
    style = Paint.Style.FILL
  }

  private val restBlockPaint = Paint().apply {
    isAntiAlias = true
    color = ContextCompat.getColor(context, ColorIds.restBlock)
    style = Paint.Style.FILL
  }

  private val centerLinePaint = Paint().apply {
    isAntiAlias = true
    color = ContextCompat.getColor(context, ColorIds.centerLine)
    style = Paint.Style.FILL
    strokeWidth = this@IntervalTimeLineView.strokeWidth
  }

  private val sportBorderPaint = Paint().apply {
    isAntiAlias = true
    color = ContextCompat.getColor(context, ColorIds.sportBorder)
    style = Paint.Style.FILL
  }

  private val restBorderPaint = Paint().apply {
    isAntiAlias = true
    color = ContextCompat.getColor(context, ColorIds.restBorder)
    style = Paint.Style.FILL
  }

  private val labelPaint = Paint().apply {
    color = Color.WHITE
    textAlign = Paint.Align.LEFT
    isAntiAlias = true

    textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        16f,
        context.resources.displayMetrics
    )

    // If the font resource is missing, the error is logged and the paint keeps its default
    // typeface.
    try {
      ResourcesCompat.getFont(context, R.font.labelFont)?.let {
        typeface = it
      }
    } catch (e: Resources.NotFoundException) {
      LogFacade.logError("IntervalTimeLineView", e, "Error while loading font")

    }
  }

  private var intervals: List<WorkoutSegment> = emptyList()

  fun setBlocks(intervalList: List<WorkoutSegment>) {
    intervals = intervalList
    invalidate()
  }
  private val minWidthPx = 100.dpToPx() // Minimum width, equal to one minute

  private var horizontalOffsetPx = 0
    /**
     * Every change redraws the view, so each animator step moves the blocks on screen.
     */
    private set(value) {
      field = value
      invalidate()
    }

  private fun updateHorizontalOffset(animator: ValueAnimator) {
    horizontalOffsetPx = animator.animatedValue as Int
  }

  private var offsetAnimator: ValueAnimator? = null

  fun animateOffsetTo(fromOffset: Int, toOffset: Int) {
    // Cancelling the running animation stops two animators from writing the offset at once; the
    // new one starts from the given fromOffset.
    offsetAnimator?.cancel()
    val animator = ValueAnimator.ofInt(fromOffset, toOffset)
    offsetAnimator = animator
    val linearInterpolator = LinearInterpolator()
    animator.apply {
      duration = 1000
      interpolator = linearInterpolator
      addUpdateListener(this@IntervalTimeLineView::updateHorizontalOffset)
      start()
    }
  }

  private fun drawBlock(canvas: Canvas, block: WorkoutSegment, width: Int, startX: Int, barHeight: Int) {
    // Select colors based on type
    val fillPaint = when (block) {
      is WorkoutSegment.Time -> sportBlockPaint
      is WorkoutSegment.Distance -> sportBlockPaint
      is WorkoutSegment.OffErg -> restBlockPaint
      is WorkoutSegment.Rest -> restBlockPaint
    }

    val borderPaint = when (block) {
      is WorkoutSegment.Time -> sportBorderPaint
      is WorkoutSegment.Distance -> sportBorderPaint
      is WorkoutSegment.OffErg -> restBorderPaint
      is WorkoutSegment.Rest -> restBorderPaint
    }

    val left = startX.toFloat()
    // barHeight is the height minus 16 dp, so top lands 16 dp below the view's top; for example, a
    // 100 px tall view at density 1 gives top 16 and bottom 100.
    val top = (height - barHeight).toFloat()
    val right = left + width
    val bottom = top + barHeight

    val textBounds = Rect()

    labelPaint.getTextBounds(block.toLabel(resources), 0, block.toLabel(resources).length, textBounds)

    val textX = left + 8.dpToPx()
    // This centres the label vertically: an 84 px bar with 20 px text bounds puts the baseline 32
    // px above the bottom, and the label sits 8 dp in from the block's left edge.
    val textY = bottom - (barHeight - textBounds.height()) / 2

    // Draw rounded rectangle for the border
    val rect = RectF(left - horizontalOffsetPx, top, right - horizontalOffsetPx, bottom)
    // The border colour first fills the whole rounded rectangle, and the fill colour then paints
    // only inside the clip stripes, so the border colour shows between them.
    canvas.drawRoundRect(rect, 15f, 15f, borderPaint)

    // Draw rounded rectangle for the fill with 45-degree slant (oblique cuts)
    canvas.save()

    // Create a Path for the slanted clip
    val clipPath = buildSlantedClipPath(rect)
    canvas.clipPath(clipPath)

    canvas.drawRoundRect(rect, 15f, 15f, fillPaint)

    // Restoring the canvas before drawing the label keeps the text outside the stripe clip.
    canvas.restore()
    canvas.drawText(block.toLabel(resources), textX - horizontalOffsetPx, textY.toFloat(), labelPaint)
  }

  fun Number.dpToPx(): Int = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      this.toFloat(),
      context.resources.displayMetrics
  ).toInt()

  // Helper function to build the slanted clip path
  private val slantPath = Path()
  /**
   * Builds parallelogram stripes spaced 2 × slantWidth apart, each leaning left by the rect height
   * from top to bottom. With slantWidth 4 px and a 100 px block, 25 stripes start at left + 8, 16,
   * … 200. The single Path is reset and reused, so a returned path is valid only until the next
   * call.
   */
  private fun buildSlantedClipPath(rect: RectF): Path {
    slantPath.reset()

    var i = 1
    while (i <= rect.width().toInt() / slantWidth.toInt()) {
      val offsetX = rect.left + i * slantWidth * 2
      slantPath.moveTo(offsetX, rect.top)
      slantPath.lineTo(offsetX + slantWidth, rect.top)
      slantPath.lineTo(offsetX - rect.height(), rect.bottom)
      slantPath.lineTo(offsetX - rect.height() - slantWidth, rect.bottom)
      slantPath.close()
      i++
    }

    return slantPath
  }

  private fun getBlockWidthPx(interval: WorkoutSegment): Int {
    // At a density of 1, pxPerMs = 100 / 60000, so a 3-minute segment is 180000 × 100 / 60000 =
    // 300 px. Before the view is first laid out (width 0), a block takes the least width.
    val pxPerMs = minWidthPx / 60000f
    // The upper bound is the view width but never less than the minimum. So a 30-second segment
    // (50 px at density 1) is widened to 100 px, and a segment longer than the view is cut to the
    // view's width.
    return (interval.duration.toMillis() * pxPerMs).toInt().coerceIn(minWidthPx, maxOf(minWidthPx, width))
  }

  fun scrollToInterval(id: SegmentId, progressPercent: Double) {
    // An unknown id does nothing and leaves the current offset unchanged.
    val interval = intervals.find { it.id == id } ?: return

    var x = 0
    // x sums the widths and 1 dp gaps of the blocks before this one, matching the layout in
    // onDraw.
    intervals.takeWhile { it.id != id }.forEach { previous ->
      x += getBlockWidthPx(previous) + 1.dpToPx()
    }

    val blockWidthPx = getBlockWidthPx(interval)
    // progressPercent acts as a fraction of the block. At density 1, with earlier blocks of 300
    // and 100 px, x is 402, and 0.5 of a 300 px block adds 150, giving 552.
    val offsetInBlock = (blockWidthPx * progressPercent).toInt()
    val targetOffset = x + offsetInBlock

    // Because blocks are drawn starting from width / 2, an offset of 552 places that point under
    // the centre line.
    animateOffsetTo(horizontalOffsetPx, targetOffset)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val barHeight = height-16.dpToPx()
    // With an offset of 0, the first block starts at the centre line.
    var x = width/2

    for (block in intervals) {
      val blockWidth = getBlockWidthPx(block)
      drawBlock(canvas, block, blockWidth, x, barHeight)
      x += blockWidth + 1.dpToPx()
    }
    // The centre line is drawn after the blocks so it stays on top of them.
    canvas.drawLine((width/2).toFloat(),0f, (width/2).toFloat(),height.toFloat(), centerLinePaint)
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // Any state that did not come from onSaveInstanceState is passed to the superclass unchanged.
    if (state !is Bundle) {
      super.onRestoreInstanceState(state)
      return
    }
    // Setting the offset here also triggers a redraw.
    horizontalOffsetPx = state.getInt("offSet")
    val superState = state.getParcelable<Parcelable>("super")
    super.onRestoreInstanceState(superState)
  }

  override fun onSaveInstanceState(): Parcelable? {
    // Wraps the superclass state together with the offset, under the two keys that
    // onRestoreInstanceState reads back.
    val bundle = Bundle()
    bundle.putInt("offSet", horizontalOffsetPx)
    bundle.putParcelable("super", super.onSaveInstanceState())
    return bundle
  }
}
