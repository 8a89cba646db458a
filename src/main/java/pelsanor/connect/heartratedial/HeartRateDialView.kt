/*
 * Draws a heart-rate dial with a ring of zones, a rotating triangle indicator, bpm and percentage
 * text, and a pulsing heart icon tinted by zone. Callers set the zones and the min/max range with
 * setHeartRateZones and turn display on with setHeartRateEnabled. Each setHeartRate call then maps
 * bpm to a position between min and max, and that position drives the percentage, the zone and the
 * indicator's target angle. The indicator eases from its current angle to the target and is drawn
 * over the child views. The heart icon pulses continuously through two alternating listeners, with
 * the pulse length tied to the latest bpm.
 */
package pelsanor.connect.heartratedial

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import unnamed.HeartRate
import unnamed.HeartRateDisplay
import unnamed.HeartRateZonesPercentages
import unnamed.R

class HeartRateDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), HeartRateDisplay {

    /**
     * Current indicator angle in degrees, updated on every animation frame. targetRotation is the
     * normalized position of the latest reading times 360.
     */
    private var rotation: Float = 0f
    private var targetRotation: Float = 0f

    /**
     * Length in milliseconds of each grow step and each shrink step of the icon pulse. It stays 0
     * until the first positive reading.
     */
    private var animationDuration: Long = 0

    private var heartRateZones: HeartRateZonesPercentages? = null

    private var heartIcon: ImageView? = null

    private var heartRateText: TextView? = null
    private var percentageText: TextView? = null

    private var zonesView: HeartRateZonesView? = null

    /**
     * Whether the heart rate measurement and display is enabled
     */
    private var heartRateEnabled = false

    private val paint = Paint()
    /**
     * Bounds of the dial range used by getNormalizedPosition. Both start at zero.
     */
    private var minHeartRate: HeartRate = HeartRate(0)
    private var maxHeartRate: HeartRate = HeartRate(0)

    /**
     * When its animation ends, each of growListener and shrinkListener starts the opposite step.
     * The icon therefore keeps scaling up by 0.2 and back down, and each step picks up the latest
     * animationDuration.
     */
    private val growListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            heartIcon?.animate()
                ?.scaleXBy(0.2f)
                ?.scaleYBy(0.2f)
                ?.setDuration(animationDuration)
                ?.setListener(shrinkListener)
        }
    }

    private val shrinkListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            heartIcon?.animate()
                ?.scaleXBy(-0.2f)
                ?.scaleYBy(-0.2f)
                ?.setDuration(animationDuration)
                ?.setListener(growListener)
        }
    }

    init {
        paint.apply {
            isAntiAlias = true

            color = ContextCompat.getColor(context, R.color.indicatorColor)
            strokeWidth = dpToPx(2).toFloat()
            style = Paint.Style.FILL
        }

        setWillNotDraw(false) // This line is important for onDraw() to be called
        LayoutInflater.from(context).inflate(R.layout.heartRateDial, this, true)
    }

    /**
     * Copies the animated angle into rotation and invalidates, so the foreground pass redraws the
     * indicator.
     */
    private fun updateRotation(animator: ValueAnimator) {
        rotation = animator.animatedValue as Float
        invalidate()
    }

    private fun setHeartRateIVColor(zone: HeartRateZone) {
        heartIcon ?: return
        val color = when (zone) {
            HeartRateZone.Zone1 -> R.color.zone1Color
            HeartRateZone.Zone2 -> R.color.zone2Color
            HeartRateZone.Zone3 -> R.color.zone3Color
            HeartRateZone.Zone4 -> R.color.zone4Color
            HeartRateZone.Zone5 -> R.color.zone5Color
        }
        heartIcon!!.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun startRotationAnimation() {
        // Starts from the current angle, so a new reading moves the indicator onward from wherever
        // it is, over a fixed 500 ms.
        val animator = ValueAnimator.ofFloat(rotation, targetRotation)
        val decelerate = AccelerateDecelerateInterpolator()

        animator.apply {
            duration = 500
            interpolator = decelerate
            addUpdateListener { updateRotation(it) }
            start()
        }
    }


    override fun setHeartRateZones(heartRateZonesPercentages: HeartRateZonesPercentages, minHeartRate: HeartRate, maxHeartRate: HeartRate) {
        heartRateZones = heartRateZonesPercentages
        this.minHeartRate = minHeartRate
        this.maxHeartRate = maxHeartRate
        zonesView?.setHeartRateZones(heartRateZonesPercentages)
        zonesView?.invalidate()
    }

    fun drawIndicator(canvas: Canvas?) {
        val path = Path().apply {
            // The apex sits on the horizontal center, 24 dp below the top of a width-sized circle
            // centered in the view. The base is 6 dp lower and 6 dp wide.
            val x = width.toFloat() / 2
            val y = height.toFloat() / 2 - (width.toFloat() / 2) + dpToPx(24)

            moveTo(x, y)
            lineTo(x + dpToPx(3), y + dpToPx(6))
            lineTo(x - dpToPx(3), y + dpToPx(6))
            lineTo(x, y)
            close()
        }

        // The rotation about the view center is wrapped in save and restore, so it does not carry
        // into later foreground drawing.
        canvas?.save()
        canvas?.rotate(rotation, width.toFloat() / 2, height.toFloat() / 2)

        canvas?.drawPath(path, paint)

        canvas?.restore()
    }

    /**
     * Treats each zone value as a width on the same scale as normalizedPos and subtracts the
     * widths in order until the remainder goes negative. Example: with zones 0.2, 0.2, 0.2, 0.2
     * and position 0.5, the remainders are 0.3, 0.1 and -0.1, so the result is Zone3. Any position
     * below 0 is Zone1, and any position at or past the sum of the first four is Zone5.
     */
    fun getZone(normalizedPos: Float, zones: HeartRateZonesPercentages): HeartRateZone {
        val result = normalizedPos
        val zone1 = result - zones.zone1
        if (zone1 < 0) {
            return HeartRateZone.Zone1
        }
        val zone2 = zone1 - zones.zone2
        if (zone2 < 0) {
            return HeartRateZone.Zone2
        }
        val zone3 = zone2 - zones.zone3
        if (zone3 < 0) {
            return HeartRateZone.Zone3
        }
        return if (zone3 - zones.zone4 < 0) {
            HeartRateZone.Zone4
        } else {
            HeartRateZone.Zone5
        }
    }

    fun dpToPx(number: Number): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            number.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        val heartRateFlipper: ViewFlipper = findViewById(R.id.heartRateFlipper)
        val percentageFlipper: ViewFlipper = findViewById(R.id.percentageFlipper)
        heartRateFlipper.startFlipping()
        percentageFlipper.startFlipping()

        heartRateText = findViewById(R.id.heartRateText)
        percentageText = findViewById(R.id.percentageText)

        heartRateFlipper.bringToFront()
        percentageFlipper.bringToFront()

        heartIcon = findViewById(R.id.heartIV)
        // First grow step of the pulse. animationDuration is still 0 here, so the pulse only gets
        // a real length after setHeartRate runs.
        heartIcon?.animate()
            ?.scaleXBy(0.2f)
            ?.scaleYBy(0.2f)
            ?.setDuration(animationDuration)
            ?.setListener(shrinkListener)

        zonesView = findViewById(R.id.heartRateZones)
    }

    override fun setHeartRate(heartRate: HeartRate) {
        if (!isHeartRateEnabled()) {
            return
        }

        heartIcon?.visibility = if (heartRate.bpm <= 0) View.GONE else View.VISIBLE

        // Non-positive readings stop here, before bpm is used as a divisor below.
        if (heartRate.bpm <= 0) {
            return
        }

        // Without zones, the reading is dropped after the icon's visibility is updated, and the
        // text and indicator stay unchanged.
        val zones = heartRateZones ?: return
        // Example: 60 bpm gives 500 ms, so one grow step plus one shrink step lasts 1000 ms, which
        // is one beat.
        animationDuration = 30000L / heartRate.bpm
        val normalizedPosWithMinHR = getNormalizedPosition(heartRate)
        heartRateText?.text = heartRate.bpm.toString()
        percentageText?.text = resources.getString(R.string.percentage, (100 * normalizedPosWithMinHR).roundToInt())
        getZone(normalizedPosWithMinHR, zones)
            .also { zonesView?.setCurrentZone(it) }
            .also { setHeartRateIVColor(it) }

        targetRotation = normalizedPosWithMinHR * 360
        startRotationAnimation()
    }

    /**
     * The denominator is converted to Float so the result is not integer division. Example: with
     * min 50, max 200 and 125 bpm, the result is 75 / 150 = 0.5, shown as 50 and giving a target
     * of 180 degrees. Readings outside the range give values below 0 or above 1.
     */
    fun getNormalizedPosition(heartRate: HeartRate): Float {
        return (heartRate.bpm - minHeartRate.bpm) / (maxHeartRate.bpm - minHeartRate.bpm).toFloat()
    }

    fun isHeartRateEnabled() : Boolean {
        return heartRateEnabled
    }

    /**
     * Runs after the children are drawn, so the indicator appears on top of them. Nothing is drawn
     * while the display is disabled.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        if (isHeartRateEnabled()) {
            drawIndicator(canvas)
        }
    }

    override fun setHeartRateEnabled(enabled: Boolean) {
        heartRateEnabled = enabled
        val zonesView: HeartRateZonesView = findViewById(R.id.heartRateZones)
        zonesView.setHeartRateEnabled(enabled)
        val heartIcon: View = findViewById<ImageView>(R.id.heartIV)
        heartIcon.visibility = if (enabled) View.VISIBLE else View.GONE
        // Turning the display off replaces both texts with the no-heart-rate string. Turning it on
        // leaves the texts as they are until the next reading.
        if (!enabled) {
            heartRateText?.setText(R.string.noHeartRate)
            percentageText?.setText(R.string.noHeartRate)
        }
    }
}
