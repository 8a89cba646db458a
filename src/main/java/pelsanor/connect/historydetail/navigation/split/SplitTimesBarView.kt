/*
 * Draws one horizontal bar showing how far a split differs from the reference, centred on a
 * vertical origin line. The constructor reads stroke widths from styled attributes, falling back
 * to dimension resources, and starts with neutral colours. bindSplit raises the scale limit, picks
 * colours from the direction and stores the bar state that onDraw reads. onDraw draws a full-width
 * background line across the vertical middle and the origin line at the horizontal middle. It then
 * draws a difference line that runs right for SLOWER and left otherwise, scaled by
 * maxDifferenceMillis.
 */
package pelsanor.connect.historydetail.navigation.split

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import java.time.Duration
import pelsanor.connect.R.color as ColorResources
import pelsanor.connect.R.dimen as DimenResources
import unnamed.GraphStyleable
import unnamed.SplitRecord

internal class SplitTimesBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * This is the scale limit in milliseconds; a difference equal to it gives a bar as long as the
     * full length used in onDraw. It starts at 2000 and only ever grows, through setBarMaxTime.
     */
    private var maxDifferenceMillis = 2000f
        set(difference) {
            field = difference
            invalidate()
        }

    private val barStrokeWidth: Int

    private val originStrokeWidth: Int

    private var differenceColor: Int
    private var backgroundColor: Int

    init {
        setWillNotDraw(false)
        val a = context.theme.obtainStyledAttributes(
            attrs, GraphStyleable.splitTimesBar, 0, 0
        )
        barStrokeWidth = a.getDimensionPixelSize(
            GraphStyleable.splitTimesBarBarStrokeWidth,
            resources.getDimensionPixelSize(DimenResources.errorAnimationId)
        )
        originStrokeWidth = a.getDimensionPixelSize(
            GraphStyleable.splitTimesBarOriginStrokeWidth,
            resources.getDimensionPixelSize(DimenResources.checkmarkAnimationId)
        )
        a.recycle()
        differenceColor = ContextCompat.getColor(context, ColorResources.neutralColor)
        backgroundColor = ContextCompat.getColor(context, ColorResources.neutralBackgroundColor)
    }

    private val differenceBarPath = Path()
    /**
     * The paints are created on first use and take whatever colour the fields hold at that moment.
     */
    private val differenceBarPaint: Paint by lazy {
        Paint().apply {
            color = differenceColor
            strokeWidth = barStrokeWidth.toFloat()
            style = Paint.Style.STROKE
        }
    }

    private val backgroundBarPath = Path()
    private val backgroundBarPaint: Paint by lazy {
        Paint().apply {
            color = backgroundColor
            strokeWidth = barStrokeWidth.toFloat()
            style = Paint.Style.STROKE
        }
    }

    private val originPath = Path()
    private val originPaint: Paint by lazy {
        Paint().apply {
            color = differenceColor
            strokeWidth = originStrokeWidth.toFloat()
            style = Paint.Style.STROKE
        }
    }

    /**
     * This is used until bindSplit runs; 2000 ms against the starting limit of 2000 gives a ratio
     * of 1.
     */
    private var barState = Bar(2000f, SplitChange.NO_CHANGE)

    
    fun bindSplit(value : SplitRecord, duration: Duration?) {
        // A null duration keeps the current limit.
        if (duration != null) setBarMaxTime(duration)
        updateColors(value.direction)
        barState = Bar(value.difference.toMillis().toFloat(), value.direction)
    }

    fun updateColors(direction: SplitChange) {
        when (direction) {
            SplitChange.FASTER -> {
                differenceColor = ContextCompat.getColor(context, ColorResources.fasterColor)
                backgroundColor = ContextCompat.getColor(context, ColorResources.fasterBackgroundColor)
            }
            SplitChange.SLOWER -> {
                differenceColor = ContextCompat.getColor(context, ColorResources.slowerColor)
                backgroundColor = ContextCompat.getColor(context, ColorResources.slowerBackgroundColor)
            }
            SplitChange.NO_CHANGE -> {
                differenceColor = ContextCompat.getColor(context, ColorResources.neutralColor)
                backgroundColor = ContextCompat.getColor(context, ColorResources.neutralBackgroundColor)
            }
        }
    }

    /**
     * Replaces the limit with twice the reference time only when that is larger. For example, 1500
     * ms gives 3000, which replaces 2000, while 800 ms gives 1600 and leaves 2000 in place.
     */
    private fun setBarMaxTime(duration : Duration) {
        val longerBar = duration.toMillis().toFloat() * 2
        if (longerBar > maxDifferenceMillis) {
            maxDifferenceMillis = longerBar
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The paths are reused across frames, so each one is reset before being rebuilt.
        backgroundBarPath.reset()
        originPath.reset()
        differenceBarPath.reset()
        val startX = paddingStart.toFloat()
        val endX = (width - paddingEnd).toFloat()
        val startY = paddingTop.toFloat()
        val endY = (height - paddingBottom).toFloat()
        // This is the middle of the padded area. With width 420 and 10 px paddings, endX is 410 and
        // the origin line sits at x 210.
        val centerPoint = (endX - startX) / 2 + startX
        val baseline = endY - (endY - startY)/2
        backgroundBarPath.moveTo(startX,baseline)
        backgroundBarPath.lineTo(endX,baseline)
        canvas.drawPath(backgroundBarPath, backgroundBarPaint)
        originPath.moveTo(centerPoint,startY)
        originPath.lineTo(centerPoint, endY)
        canvas.drawPath(originPath, originPaint)

        differenceBarPath.moveTo(centerPoint,baseline)
        // With the same 420 px width and 10 px paddings this is 410. A 600 ms difference against a
        // 3000 ms limit gives 410 * 600 / 3000 = 82 px, so a SLOWER bar runs from x 210 to 292 and
        // any other direction runs from 210 to 128.
        val totalBarLength = (endX - startX) + startX
        val barLength = totalBarLength * barState.splitDifferenceFloat/maxDifferenceMillis
        if (barState.splitDirection == SplitChange.SLOWER) {
            differenceBarPath.lineTo((centerPoint + barLength), baseline)
        } else {
            differenceBarPath.lineTo((centerPoint - barLength), baseline)
        }
        canvas.drawPath(differenceBarPath, differenceBarPaint)
    }

    data class Bar(val splitDifferenceFloat: Float, val splitDirection : SplitChange)
}
