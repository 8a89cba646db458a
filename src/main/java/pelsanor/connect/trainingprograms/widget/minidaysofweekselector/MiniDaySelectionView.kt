/*
 * Draws up to four filled rounded rectangles on top of the ImageView's own content, one in each
 * quadrant. A rectangle is drawn when its part of day is in partsOfDay. Assigning partsOfDay
 * stores the list and calls invalidate, so the next onDraw paints the new set. Sizes are converted
 * from dp once, at construction, and the fill paint is built lazily on the first draw.
 */
package pelsanor.connect.trainingprograms.widget.minidaysofweekselector

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import unnamed.PartOfDay
import unnamed.R
import androidx.core.content.ContextCompat

internal class MiniDaySelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.second_style
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {

    var partsOfDay: List<PartOfDay>? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * PaintFactory runs once, on the first access in onDraw, so the color is read from resources
     * only at that point.
     */
    private val paint by lazy(PaintFactory(context))

    private val cornerRadius = 2.dpToPx().toFloat()
    private val inset = 3.dpToPx().toFloat()
    /**
     * Each side of a center line gets half the inset, so neighbouring quadrants end up one inset
     * apart, the same as the outer margin; at density 2, inset is 6 px and halfGap is 3 px.
     */
    private val halfGap = inset / 2

    /**
     * The result is truncated toward zero, so 3 dp at density 1.5 gives 4 px, not 5.
     */
    fun Number.dpToPx(): Int = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
        )
        .toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a null or empty list, nothing is drawn beyond the image.
        val partsOfDay = partsOfDay ?: return
        // These are the center lines of the view; the quadrants are Night top left, Morning top
        // right, Afternoon bottom right and Evening bottom left.
        val left = width / 2f
        val top = height / 2f

        // Night
        if (partsOfDay.contains(PartOfDay.Night)) {
            canvas.drawRoundRect(
                inset + 0f,
                inset + 0f,
                left - halfGap,
                top - halfGap,
                cornerRadius,
                cornerRadius,
                paint
            )
        }

        // Morning
        if (partsOfDay.contains(PartOfDay.Morning)) {
            canvas.drawRoundRect(
                left + halfGap,
                inset + 0f,
                width.toFloat() - inset,
                top - halfGap,
                cornerRadius,
                cornerRadius,
                paint
            )
        }

        // Afternoon
        if (partsOfDay.contains(PartOfDay.Afternoon)) {
            canvas.drawRoundRect(
                left + halfGap,
                top + halfGap,
                width.toFloat() - inset,
                height.toFloat() - inset,
                cornerRadius,
                cornerRadius,
                paint
            )
        }

        // Evening
        if (partsOfDay.contains(PartOfDay.Evening)) {
            canvas.drawRoundRect(
                inset + 0f,
                top + halfGap,
                left - halfGap,
                height.toFloat() - inset,
                cornerRadius,
                cornerRadius,
                paint
            )
        }
    }

    private class PaintFactory(private val context: Context) : () -> Paint {

        override fun invoke(): Paint {
            return Paint().apply {
                color = ContextCompat.getColor(context, R.color.selection_color)
                style = Paint.Style.FILL
                isAntiAlias = true
            }
        }
    }
}
