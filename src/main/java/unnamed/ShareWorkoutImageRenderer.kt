/*
 * Draws a square workout summary image onto a bitmap for sharing. The image holds a background
 * drawable, a header icon, a title, the session type and date line, four rounded stat cards in a
 * two-by-two grid, and a footer with two icons and text. All geometry is written in base units
 * multiplied by scale. The paints are built once per instance and reused on every render call.
 * Text is placed by baseline, so vertical positions either add the paint ascent or subtract a
 * centering term derived from ascent and descent.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.abs

class ShareWorkoutImageRenderer constructor(
    private val context: Context,
    private val resources: Resources = context.resources
) {

    private val scale = 4 // all dimensions are scaled by this

    /**
     * With scale 4 the output is 2752 by 2752 pixels; the other dimensions are derived the same
     * way, for example margin 96, marginLarge 192 and gap 64.
     */
    private val width = 688f * scale
    private val height = 688f * scale

    private val halfWidth = width / 2
    private val margin = 24f * scale
    private val marginLarge = 48f * scale
    private val gap = 16f * scale

    private val cardHeight = 132f * scale
    private val cornerRadius = 10f * scale
    private val dotRadius = 4f * scale

    private val titlePaint = Paint().apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        // COMPLEX_UNIT_PX returns the value unchanged, so the text is 160 pixels on any display
        // density, matching the fixed-size bitmap.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 40f * scale, context.resources.displayMetrics)
        try {
            // If the font lookup throws, the error is logged and the paint keeps the default
            // typeface; each text paint below repeats this pattern.
            ResourcesCompat.getFont(context, R.font.font_bold)?.let { typeface = it }
        } catch (e: Resources.NotFoundException) {
            Log.e("Font Not Found", e.toString())
        }
    }

    private val leftValuePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.text_primary)
        textAlign = Paint.Align.RIGHT
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24f * scale, context.resources.displayMetrics)
        try {
            ResourcesCompat.getFont(context, R.font.font_regular)?.let { typeface = it }
        } catch (e: Resources.NotFoundException) {
            Log.e("Font Not Found", e.toString())
        }
    }

    private val rightValuePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.text_primary)
        textAlign = Paint.Align.LEFT
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24f * scale, context.resources.displayMetrics)
        try {
            ResourcesCompat.getFont(context, R.font.font_regular)?.let { typeface = it }
        } catch (e: Resources.NotFoundException) {
            Log.e("Font Not Found", e.toString())
        }
    }

    private val cardValuePaint = Paint().apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 60f * scale, context.resources.displayMetrics)
        try {
            ResourcesCompat.getFont(context, R.font.font_bold)?.let { typeface = it }
        } catch (e: Resources.NotFoundException) {
            Log.e("Font Not Found", e.toString())
        }
    }

    private val labelPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20f * scale, context.resources.displayMetrics)
        try {
            ResourcesCompat.getFont(context, R.font.font_regular)?.let { typeface = it }
        } catch (e: Resources.NotFoundException) {
            Log.e("Font Not Found", e.toString())
        }
    }

    private val footerPaint = Paint().apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f * scale, context.resources.displayMetrics)
        try {
            ResourcesCompat.getFont(context, R.font.font_bold)?.let { typeface = it }
        } catch (e: Resources.NotFoundException) {
            Log.e("Font Not Found", e.toString())
        }
    }

    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.text_primary)
        // The stroke style makes the divider dot drawn with this paint an outlined ring 8 px wide,
        // not a filled disc.
        strokeWidth = 2f * scale
        style = Paint.Style.STROKE
    }

    private val cardPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.card_background)
        style = Paint.Style.FILL
    }

    fun render(shareWorkoutDetails: ShareWorkoutDetails): Bitmap? {
        // Without the background drawable nothing is drawn and null is returned; otherwise this
        // bitmap is both the canvas target and the return value.
        val background = ContextCompat.getDrawable(context, R.drawable.share_background)
            ?.toBitmap(
                width.toInt(), height.toInt(),
                Bitmap.Config.ARGB_8888
            ) ?: return null
        val canvas = Canvas(background)

        ContextCompat.getDrawable(context, R.drawable.share_header_icon)
            ?.toBitmap(
                65 * scale, 98 * scale
            )?.let {
                // The icon is 260 by 392 px, centered horizontally, with its top at marginLarge
                // (192 px).
                canvas.drawBitmap(it, halfWidth - it.width / 2, marginLarge, null)
            }

        // Ascent is negative, so adding its absolute value to 680 px puts the top of the title
        // glyphs at 680 px.
        canvas.drawText(
            resources.getString(R.string.shareworkout_title),
            halfWidth,
            170f * scale + abs(titlePaint.ascent()),
            titlePaint,
        )

        // The session type is right-aligned to end margin left of center, and the date is
        // left-aligned to start margin right of center, so both share one baseline on either side
        // of the dot.
        canvas.drawText(
            shareWorkoutDetails.workoutType.sessionTypeLabel,
            halfWidth - margin,
            222f * scale + abs(leftValuePaint.ascent()),
            leftValuePaint,
        )

        val dividerY = 235f * scale
        // The dot center is at dividerY plus dotRadius, 956 px, midway between the two texts.
        canvas.drawCircle(halfWidth, dividerY + dotRadius, dotRadius, dividerPaint)

        canvas.drawText(
            shareWorkoutDetails.date.getFormatted(),
            halfWidth + margin,
            222f * scale + abs(rightValuePaint.ascent()),
            rightValuePaint,
        )

        val textBounds = Rect()
        // The bounds of the sample word give the label text height, used to reserve the label band
        // at the bottom of each card.
        labelPaint.getTextBounds("height", 0, 6, textBounds)
        val textHeight = textBounds.height()
        // Gives the baseline offset from the card top that centers the value between the top gap
        // and the label band. With cardHeight 528 and gap 64, that space is 400 minus textHeight
        // tall. Subtracting the mean of descent and ascent moves the baseline so the glyph midline
        // lands on the center of that space.
        val textOffset =
            gap + (cardHeight - gap - textHeight - gap) / 2 - (cardValuePaint.descent() + cardValuePaint.ascent()) / 2

        // The cards form a two-by-two grid. The left column spans 192 to 1328 px and the right
        // column 1424 to 2560 px, leaving a 96 px gutter. Rows start at 1120 px and 1744 px, and
        // each card is 528 px tall.
        val card1 = RectF(marginLarge, 280f * scale, halfWidth - margin / 2, 280f * scale + cardHeight)
        canvas.drawRoundRect(card1, cornerRadius, cornerRadius, cardPaint)
        canvas.drawText(
            DurationFormatter2.instance.format2(shareWorkoutDetails.duration),
            card1.centerX(),
            card1.top + textOffset,
            cardValuePaint,
        )
        // The label baseline sits one gap above the card bottom, so descenders stay inside the
        // card.
        canvas.drawText(
            resources.getString(R.string.shareworkout_label_speed),
            card1.centerX(),
            card1.bottom - gap,
            labelPaint,
        )

        val card2 = RectF(marginLarge, 436f * scale, halfWidth - margin / 2, 436f * scale + cardHeight)
        canvas.drawRoundRect(card2, cornerRadius, cornerRadius, cardPaint)
        canvas.drawText(
            SplitTimeFormatter.format(shareWorkoutDetails.splitTime),
            card2.centerX(),
            card2.top + textOffset,
            cardValuePaint,
        )
        canvas.drawText(
            resources.getString(R.string.shareworkout_label_split),
            card2.centerX(),
            card2.bottom - gap,
            labelPaint,
        )

        val card3 = RectF(halfWidth + margin / 2, 280f * scale, width - marginLarge, 280f * scale + cardHeight)
        canvas.drawRoundRect(card3, cornerRadius, cornerRadius, cardPaint)
        canvas.drawText(
            DistanceFormatter.INSTANCE.formatElevation(shareWorkoutDetails.distance),
            card3.centerX(),
            card3.top + textOffset,
            cardValuePaint,
        )
        canvas.drawText(
            resources.getString(R.string.shareworkout_label_distance),
            card3.centerX(),
            card3.bottom - gap,
            labelPaint,
        )

        val card4 = RectF(halfWidth + margin / 2, 436f * scale, width - marginLarge, 436f * scale + cardHeight)
        canvas.drawRoundRect(card4, cornerRadius, cornerRadius, cardPaint)
        canvas.drawText(
            StrokeRateFormatter.format(shareWorkoutDetails.strokeRate),
            card4.centerX(),
            card4.top + textOffset,
            cardValuePaint,
        )
        canvas.drawText(
            resources.getString(R.string.shareworkout_label_stroke_rate),
            card4.centerX(),
            card4.bottom - gap,
            labelPaint,
        )

        ContextCompat.getDrawable(context, R.drawable.share_footer_left_icon)
            ?.toBitmap(
                86 * scale, 48 * scale
            )?.let {
                // The left footer icon, 344 by 192 px, is placed margin away from the left and
                // bottom edges.
                canvas.drawBitmap(it, margin, height - margin - it.height, null)
            }

        val footerRightIcon = ContextCompat.getDrawable(context, R.drawable.share_footer_right_icon)
            ?.toBitmap(
                128 * scale, 48 * scale
            )
        footerRightIcon?.let {
            // The right footer icon, 512 by 192 px, is placed margin away from the right and
            // bottom edges; its height also sets the footer text position below.
            canvas.drawBitmap(it, width - it.width - margin, height - margin - it.height, null)
        }

        // vertically centers the footer text on the right footer icon
        val footerOffset =
            (footerRightIcon!!.height + margin) / 2 - (footerPaint.descent() + footerPaint.ascent()) / 2
        // With a 192 px icon and a 96 px margin, footerOffset is 144 plus the centering term. This
        // puts the text's vertical center at 2608 px, midway between the icon top at 2464 px and
        // the image bottom.
        canvas.drawText(
            resources.getString(R.string.shareworkout_footer),
            halfWidth,
            height - footerOffset,
            footerPaint,
        )

        return background
    }

    /**
     * Maps each workout type to its localized string; as a when expression it must cover every
     * WorkoutType, so adding a type needs a branch here.
     */
    private val ShareWorkoutDetails.WorkoutType.sessionTypeLabel: String
        get() = when (this) {
            ShareWorkoutDetails.WorkoutType.Time -> resources.getString(R.string.workout_sessiontype_time)
            ShareWorkoutDetails.WorkoutType.Distance -> resources.getString(R.string.workout_sessiontype_distance)
            ShareWorkoutDetails.WorkoutType.Free -> resources.getString(R.string.workout_sessiontype_free)
            ShareWorkoutDetails.WorkoutType.Interval -> resources.getString(R.string.workout_sessiontype_interval)
            ShareWorkoutDetails.WorkoutType.Manual -> resources.getString(R.string.workout_sessiontype_manual)
        }

    /**
     * The date pattern comes from a string resource, so each locale can supply its own layout; an
     * invalid pattern makes ofPattern throw IllegalArgumentException.
     */
    private fun ZonedDateTime.getFormatted(): String =
        format(DateTimeFormatter.ofPattern(resources.getString(R.string.shareworkout_date)))
}
