/*
 * Draws a horizontal or vertical track with one circle per stored fraction and lets the user drag
 * the nearest circle. onTouchEvent uses fraction() to turn the touch point into a value from 0 to
 * 1. On press it picks the closest thumb; on each move it clamps that thumb between its neighbours
 * and reports all four values to the listener. onDraw uses position() to map the fractions back to
 * pixels. Subclasses switch the axis by overriding vertical.
 */
package pelsanor.connect.hrzones.overview.navigation.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.SliderValuesListener

/**
 * A track with four thumbs that mark the upper bounds of heart-rate zones 1 to 4. Positions are
 * fractions of the track, 0 to 1; a dragged thumb stays between its neighbours.
 */
open class HorizontalMultiSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected open val vertical: Boolean = false

    private var thumbs = mutableListOf(0.2, 0.4, 0.6, 0.8)
    private var listener: SliderValuesListener? = null
    private var dragged = -1

    /**
     * Thumb radius in pixels (12dp). The track is inset by one radius at each end, so thumbs at 0
     * or 1 are drawn in full.
     */
    private val radius = 12f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = 4f * resources.displayMetrics.density
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setMultiSliderListener(listener: SliderValuesListener) {
        this.listener = listener
    }

    fun setSliderThumbs(values: List<Double>) {
        // Clamps each value to 0..1 and sorts the list, so the neighbour bounds in onTouchEvent
        // hold; for example [0.9, -0.1] becomes [0.0, 0.9]. ACTION_MOVE reads thumbs[0] to
        // thumbs[3], so values needs at least four entries.
        thumbs = values.map { it.coerceIn(0.0, 1.0) }.sorted().toMutableList()
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    /**
     * Usable track length in pixels: the view's size along the axis minus one radius at each end.
     * For example, width 300 and radius 24 give 252.
     */
    private val length: Float get() = (if (vertical) height else width) - 2 * radius

    /** The thumb's centre along the track; vertical tracks run from the bottom up. */
    private fun position(fraction: Double): Float =
        if (vertical) height - radius - (fraction * length).toFloat() else radius + (fraction * length).toFloat()

    private fun fraction(event: MotionEvent): Double {
        // Distance from the start of the track; vertical tracks measure upward from the bottom,
        // matching position(). For example, horizontal x 150 with radius 24 and length 252 gives
        // (150-24)/252 = 0.5.
        val along = if (vertical) height - radius - event.y else event.x - radius
        return (along / length).toDouble().coerceIn(0.0, 1.0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = (if (vertical) width else height) / 2f
        if (vertical) canvas.drawLine(middle, radius, middle, height - radius, trackPaint)
        else canvas.drawLine(radius, middle, width - radius, middle, trackPaint)
        // The colour is chosen on every draw; setEnabled invalidates, so toggling enabled repaints
        // the thumbs.
        thumbPaint.color = if (isEnabled) Color.rgb(0x1E, 0x88, 0xE5) else Color.LTGRAY
        for (thumb in thumbs) {
            val at = position(thumb)
            if (vertical) canvas.drawCircle(middle, at, radius, thumbPaint)
            else canvas.drawCircle(at, middle, radius, thumbPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val at = fraction(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Picks the thumb nearest the touch, and on a tie minByOrNull keeps the lower
                // index. With an empty list dragged stays -1, so later moves are ignored.
                dragged = thumbs.indices.minByOrNull { Math.abs(thumbs[it] - at) } ?: -1
                // Stops a scrolling parent from taking over the drag once it has started.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragged >= 0) {
                // The neighbours bound the dragged thumb, so the list stays sorted. For example,
                // with 0.2, 0.4, 0.6 and the middle thumb dragged to 0.7, it stops at 0.6.
                val low = if (dragged > 0) thumbs[dragged - 1] else 0.0
                val high = if (dragged < thumbs.size - 1) thumbs[dragged + 1] else 1.0
                thumbs[dragged] = at.coerceIn(low, high)
                invalidate()
                listener?.onValuesChanged(thumbs[0], thumbs[1], thumbs[2], thumbs[3])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged = -1
        }
        // Returns true for every action while enabled, so the view keeps receiving the later
        // events of the gesture.
        return true
    }
}
