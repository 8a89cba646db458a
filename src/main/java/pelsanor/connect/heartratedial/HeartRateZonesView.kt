/*
 * Draws a round heart-rate dial: five pie slices whose sweeps come from fractions in
 * `HeartRateZonesPercentages`, with a center disc painted over them so only an outer ring of each
 * slice shows, or a plain idle circle when heart rate is disabled. Each zone has its own `RectF`,
 * and all five are sized on the first `onDraw`. `setCurrentZone` then animates the previous zone's
 * rect back to the base radius and the new zone's rect outward by `outerInset`, and each animation
 * frame invalidates the view. `setCurrentZone` is ignored until that first draw has set `radius`,
 * and the enable and percentage setters take effect only on the next redraw.
 */
package pelsanor.connect.heartratedial

import unnamed.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import unnamed.HeartRateZonesPercentages

class HeartRateZonesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Chooses between the zone slices and the idle circle in `onDraw`.
     */
    private var heartRateEnabled = false

    /**
     * While null, `drawZones` draws nothing, so an enabled dial shows only the center disc.
     */
    private var zonePercentages: HeartRateZonesPercentages? = null

    /**
     * Stays 0 until the first `onDraw`, and `setCurrentZone` treats 0 as "not sized yet". Example:
     * width 200 px with `outerInset` 16 px gives 84.
     */
    private var radius: Float = 0f
    /**
     * A grown slice has radius `radius + outerInset`, which equals `width / 2`, so it reaches the
     * view's edge.
     */
    private var outerInset = dpToPx(8)
    /**
     * Gap between the base slice radius and the center disc. At 200 px width with 16 px insets the
     * disc radius is 68, so the ring is 16 px, or 32 px for the grown slice.
     */
    private var innerInset = dpToPx(8)

    /**
     * The rects are sized only once. After that, the animators alone change them.
     */
    private var needsInitialRect = true

    /**
     * Scratch values written by `drawZones` and `drawZoneArc` on every draw; they keep the last
     * draw's values.
     */
    private var angle = 0f
    private var sweep = 0f

    /**
     * Stays null until the first accepted `setCurrentZone`, so that call has no zone to shrink.
     */
    private var currentZone: HeartRateZone? = null

    private val zone1Paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.heart_rate_zone1)
    }

    private val zone2Paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.heart_rate_zone2)
    }

    private val zone3Paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.heart_rate_zone3)
    }

    private val zone4Paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.heart_rate_zone4)
    }

    private val zone5Paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.heart_rate_zone5)
    }

    private val centerPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.heart_rate_center)
    }

    private val idlePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.heart_rate_idle)
    }

    /**
     * There is one rect per zone so that the selected slice can be drawn with a larger radius than
     * the others.
     */
    private val zone1Rect = RectF()
    private val zone2Rect = RectF()
    private val zone3Rect = RectF()
    private val zone4Rect = RectF()
    private val zone5Rect = RectF()

    init {
        // Clears the will-not-draw flag so the framework calls `onDraw` for this view.
        setWillNotDraw(false)
    }

    /**
     * Builds a square centered on the view whose half side is `radius`. Both axes use the width,
     * so the slices stay circular when the height differs.
     */
    private fun setInitialRect(rect: RectF) {
        radius = (width / 2f) - outerInset
        rect.left = (width / 2f) - radius
        rect.top = (height / 2f) - radius
        rect.bottom = (height / 2f) + radius
        rect.right = (width / 2f) + radius
    }

    /**
     * Runs a new 500 ms animator from the grown half side back down to `radius`.
     */
    private fun animateShrink(rect: RectF) {
        val animator = ValueAnimator.ofFloat(radius + outerInset, radius)
        val interpolator = AccelerateDecelerateInterpolator()

        animator.apply {
            duration = 500
            this.interpolator = interpolator
            addUpdateListener(RectUpdateListener(rect))
            start()
        }
    }

    /**
     * The reverse of `animateShrink`: it goes from `radius` up to `radius + outerInset`.
     */
    private fun animateGrow(rect: RectF) {
        val animator = ValueAnimator.ofFloat(radius, radius + outerInset)
        val interpolator = AccelerateDecelerateInterpolator()

        animator.apply {
            duration = 500
            this.interpolator = interpolator
            addUpdateListener(RectUpdateListener(rect))
            start()
        }
    }

    /**
     * Recenters the rect on each frame, using the animated value as its half side. The
     * `invalidate()` call makes `onDraw` read the updated rect.
     */
    private inner class RectUpdateListener(private val rect: RectF) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator?) {
            val animatedValue = animator?.animatedValue as Float
            rect.run {
                left = (width / 2f) - animatedValue
                top = (height / 2f) - animatedValue
                bottom = (height / 2f) + animatedValue
                right = (width / 2f) + animatedValue
            }

            invalidate()
        }
    }

    /**
     * The computed value is passed as the circle's radius. The circle is drawn after the slices,
     * so it covers their inner part.
     */
    private fun drawCenterCircle(canvas: Canvas?) {
        val diameter = (width / 2f) - outerInset - innerInset
        canvas?.drawCircle(width / 2f, height / 2f, diameter, centerPaint)
    }

    /**
     * `percent` is a fraction of the full circle: 0.25 sweeps 90°. `useCenter = true` draws a
     * wedge. The end angle is returned so the next slice starts where this one ends.
     */
    private fun drawZoneArc(startAngle: Float, percent: Float, rect: RectF, paint: Paint, canvas: Canvas?): Float {
        sweep = percent * 360f
        canvas?.drawArc(rect, startAngle, sweep, true, paint)
        return startAngle + sweep
    }

    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 means 12 o'clock. Example: if zone 1 is
     * 0.2, it spans 270° to 342°, and zone 2 starts at 342°.
     */
    private fun drawZones(canvas: Canvas?) {
        zonePercentages?.let { zones ->
            angle = drawZoneArc(270f, zones.zone1, zone1Rect, zone1Paint, canvas)
            angle = drawZoneArc(angle, zones.zone2, zone2Rect, zone2Paint, canvas)
            angle = drawZoneArc(angle, zones.zone3, zone3Rect, zone3Paint, canvas)
            angle = drawZoneArc(angle, zones.zone4, zone4Rect, zone4Paint, canvas)
            angle = drawZoneArc(angle, zones.zone5, zone5Rect, zone5Paint, canvas)
        }
    }

    /**
     * The result is truncated by `toInt()`: 8 dp at density 2.625 gives 21 px, not 21.
     */
    private fun dpToPx(number: Number): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            number.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Sizing the rects here, rather than in the constructor, means `width` and `height` are
        // already measured.
        if (needsInitialRect) {
            setInitialRect(zone1Rect)
            setInitialRect(zone2Rect)
            setInitialRect(zone3Rect)
            setInitialRect(zone4Rect)
            setInitialRect(zone5Rect)
            needsInitialRect = false
        }

        if (heartRateEnabled) {
            drawZones(canvas)
        } else {
            // The idle circle's radius is `width / 2`, so it fills the view edge to edge. The
            // center disc is still drawn on top of it.
            canvas?.drawCircle(
                width / 2f,
                height / 2f,
                width / 2f,
                idlePaint
            )
        }

        drawCenterCircle(canvas)
    }

    /**
     * If the new zone equals the current one, nothing happens. Otherwise the old slice's shrink
     * and the new slice's grow run at the same time.
     */
    fun setCurrentZone(newHeartRateZone: HeartRateZone) {

        // Check that the `radius` field has already been initialised.
        if (radius == 0f) {
            return
        }

        val prevHeartRateZone = currentZone
        if (prevHeartRateZone != newHeartRateZone) {

            when (prevHeartRateZone) {
                HeartRateZone.Zone1 -> animateShrink(zone1Rect)
                HeartRateZone.Zone2 -> animateShrink(zone2Rect)
                HeartRateZone.Zone3 -> animateShrink(zone3Rect)
                HeartRateZone.Zone4 -> animateShrink(zone4Rect)
                HeartRateZone.Zone5 -> animateShrink(zone5Rect)
                else -> {}
            }

            when (newHeartRateZone) {
                HeartRateZone.Zone1 -> animateGrow(zone1Rect)
                HeartRateZone.Zone2 -> animateGrow(zone2Rect)
                HeartRateZone.Zone3 -> animateGrow(zone3Rect)
                HeartRateZone.Zone4 -> animateGrow(zone4Rect)
                HeartRateZone.Zone5 -> animateGrow(zone5Rect)
                else -> {}
            }

            currentZone = newHeartRateZone
        }
    }

    /**
     * Does not call `invalidate()`, so the change shows only when something else triggers a
     * redraw.
     */
    fun setHeartRateEnabled(enabled: Boolean) {
        heartRateEnabled = enabled
    }

    fun setHeartRateZones(heartRateZonesPercentages: HeartRateZonesPercentages) {
        this.zonePercentages = heartRateZonesPercentages
    }
}
