/*
 * Draws a metronome circle that pulses once per stroke: it grows from half to full radius over one
 * beat, then shrinks back over two, with beat length taken from a stroke rate. It also shows
 * current and target rate text, and it blinks an arrow when the current rate leaves the pacing
 * range. Rates arrive through setRange or setData and reach setMetronomeStrokeRate, which starts a
 * chain of ValueAnimators: each phase's end listener starts the next phase, and every frame sets
 * radius, which redraws the view. The strokeRate, phase and radiusAnimator fields are shared by
 * the chain, cancelAnimation and the attach and detach callbacks. When the animate attribute is
 * on, a tap reveals buttons that step the rate, and they hide again 2.5 s after the last touch.
 */
package pelsanor.connect.ui.metronome

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Timer
import java.util.TimerTask
import unnamed.ColorResources
import androidx.core.content.ContextCompat
import unnamed.MetronomeBinding
import unnamed.PacingStatusCalculator
import unnamed.ResourceIds
import unnamed.StrokeRate
import unnamed.StrokeRateFormatter
import unnamed.SummaryScene

class MetronomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    SummaryScene {

    /**
     * The two phases alternate endlessly, so a chain only stops when phase is cleared and the
     * listeners are removed.
     */
    sealed class Phase {
        abstract fun nextPhase(): Phase
    }

    inner class GrowingPhase : Phase() {
        override fun nextPhase(): Phase = ShrinkingPhase()
    }

    inner class ShrinkingPhase : Phase() {
        override fun nextPhase(): Phase = GrowingPhase()
    }

    /**
     * Drives the pulse loop: the end of each radius animation flips the phase and animates the
     * opposite way between viewRadius / 2 and viewRadius.
     */
    inner class RadiusAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            // The phase is advanced before the new animator is built, because startRadiusAnimation
            // reads its duration from the current phase.
            phase = phase?.nextPhase()
            when (phase) {
                is GrowingPhase -> startRadiusAnimation(
                    viewRadius / 2,
                    viewRadius
                )
                is ShrinkingPhase -> startRadiusAnimation(
                    viewRadius,
                    viewRadius / 2
                )
                // With no phase (the animation was cancelled) nothing more runs.
                null -> Unit
            }
        }

        override fun onAnimationRepeat(animation: Animator?) = Unit
        override fun onAnimationCancel(animation: Animator?) = Unit
        override fun onAnimationStart(animation: Animator?) = Unit
    }

    private lateinit var binding: MetronomeBinding

    private val baseColor = context.getColor(ColorResources.base)
    private val highlightColor = context.getColor(ColorResources.highlight)

    init {
        // A ConstraintLayout is a ViewGroup, which skips onDraw by default; without this line the
        // circles would never be painted.
        setWillNotDraw(false)
    }

    /**
     * Comes from a styled boolean attribute that defaults to true and is read once at
     * construction. It decides whether the target is set only once and whether tapping shows the
     * adjust buttons.
     */
    private val animateEnabled = context.theme.obtainStyledAttributes(
        attrs,
        ResourceIds.attributeIds,
        defStyleAttr,
        defStyleRes
    ).run { getBoolean(ResourceIds.unsetValue, true).also { recycle() } }

    private var radiusAnimator: ValueAnimator? = null

    /**
     * Replaced with a new Timer on each long press, because a cancelled java.util.Timer cannot
     * schedule tasks again.
     */
    private var repeatTimer = Timer()
    private var resetTimer: CountDownTimer? = null
    /**
     * Starts as InRange, so no arrow blinks until the pacing status first differs from it.
     */
    private var currentRange = TempoRange.InRange
    private var targetShown = false
    /**
     * True only between a long press and the following finger lift, so a plain tap's ACTION_UP
     * leaves the timers alone.
     */
    private var holding = false

    private val ringPaint =
        Paint().apply {
            strokeWidth = 0f
            style = Paint.Style.FILL
            color = context.getColor(ColorResources.circleBackground)
            isAntiAlias = true
        }

    private val fillPaint =
        Paint().apply {
            strokeWidth = 0f
            style = Paint.Style.FILL
            color = highlightColor
            isAntiAlias = true
        }

    private val strokePaint =
        Paint().apply {
            strokeWidth = 8f
            style = Paint.Style.STROKE
            color = highlightColor
            isAntiAlias = true
        }

    /**
     * Each new value schedules a redraw on the next animation frame, so the animator only has to
     * set this field.
     */
    private var radius: Float = 0f
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }

    private var phase: Phase? = null

    /**
     * Half of the smaller side, so the circle fits the view. For example, a 300 x 200 view gives
     * 100.
     */
    private val viewRadius
        get() = (if (height > width) width else height) / 2f

    /**
     * Built lazily on first use, with the width, height and viewRadius the view has at that
     * moment. Growing runs from baseColor at the centre to highlightColor at the edge.
     */
    private val growingGradient by lazy {
        RadialGradient(
            width / 2f,
            height / 2f,
            viewRadius,
            baseColor,
            highlightColor,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * The reverse of growingGradient: highlightColor at the centre fading to baseColor at
     * viewRadius.
     */
    private val shrinkingGradient by lazy {
        RadialGradient(
            width / 2f,
            height / 2f,
            viewRadius,
            highlightColor,
            baseColor,
            Shader.TileMode.CLAMP
        )
    }

    // Duration of one stroke in milliseconds, split between the phases by their number of beats
    private val growingDuration
        get() = strokeRate?.strokeRate?.let { strokeRate ->
            (60 / strokeRate / BEATS_PER_STROKE * BEATS_IN_GROWING_PHASE * 1000).toLong()
        }

    /**
     * With the constants, a stroke has 3 beats. At a rate of 20, 60 / 20 / 3 = 1 beat unit, so
     * growing lasts 1 * 1000 = 1000 ms and shrinking lasts 2 * 1000 = 2000 ms.
     */
    private val shrinkingDuration
        get() = strokeRate?.strokeRate?.let { strokeRate ->
            (60 / strokeRate / BEATS_PER_STROKE * BEATS_IN_SHRINKING_PHASE * 1000).toLong()
        }

    private var strokeRate: StrokeRate? = null

    /**
     * With animateEnabled, the target is applied only on the first call, so later updates do not
     * overwrite a target the user changed with the buttons. Without it, each call resets the
     * target.
     */
    override fun setRange(currentStrokeRate: StrokeRate, targetStrokeRate: StrokeRate) {
        binding.currentValueTV.text = StrokeRateFormatter.format(currentStrokeRate)
        if (animateEnabled) {
            if (!targetShown) {
                setTarget(targetStrokeRate)
                targetShown = true
            }
        } else {
            setTarget(targetStrokeRate)
        }
        setCurrentStrokeRate(currentStrokeRate)
    }

    /**
     * With no target, the metronome follows the current rate itself and the target text is hidden.
     */
    override fun setData(currentStrokeRate: StrokeRate) {
        binding.currentValueTV.text = StrokeRateFormatter.format(currentStrokeRate)
        binding.targetValueTV.visibility = View.GONE
        setMetronomeStrokeRate(currentStrokeRate)
    }

    private fun setTarget(rate: StrokeRate) {
        binding.targetValueTV.text = StrokeRateFormatter.format(rate)
        setMetronomeStrokeRate(rate)
    }

    /**
     * Does nothing until a metronome rate exists. The arrows only change when the pacing status
     * differs from the last one, so repeated updates in the same range do not restart the blink.
     */
    private fun setCurrentStrokeRate(rate: StrokeRate) {
        (strokeRate ?: return).let { range ->
            val newRange =
                PacingStatusCalculator.INSTANCE.getPacingStatus(rate, range)
            if (newRange == currentRange) return
            when (newRange) {
                // Too high blinks the down arrow and hides the up arrow; too low does the
                // opposite.
                TempoRange.TooHigh -> blinkArrow(binding.arrowDownIV, binding.arrowUpIV)
                TempoRange.TooLow -> blinkArrow(binding.arrowUpIV, binding.arrowDownIV)
                TempoRange.InRange -> hideArrows()
            }
            currentRange = newRange
        }
    }

    /**
     * Only starts a chain when none is running (phase is null). A running chain picks up the new
     * rate when its next phase begins, since the duration is read in startRadiusAnimation.
     */
    private fun setMetronomeStrokeRate(rate: StrokeRate?) {
        if (rate == null) {
            cancelAnimation()
            return
        }

        // An unchanged rate is ignored, which is why onAttachedToWindow clears strokeRate before
        // passing the same rate again.
        if (rate == strokeRate) return
        // A rate of zero or below has no stroke to pace, nor a phase length, so the last rate stays.
        if (rate.strokeRate <= 0) return

        strokeRate = rate
        // Do not start the animation when animations are disabled in the system settings.
        if (Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            ) != 0f
        ) {
            if (phase == null) {
                phase = GrowingPhase()
                startRadiusAnimation(
                    viewRadius / 2,
                    viewRadius
                )
            }
        }
    }

    /**
     * Precondition: phase must already be set, since it fixes the duration, and a missing phase or
     * rate gives a duration of 0 ms. The linear interpolator makes the radius change evenly across
     * the beat.
     */
    private fun startRadiusAnimation(from: Float, to: Float) {
        radiusAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = phaseDuration(phase)
            interpolator = LinearInterpolator()
            addUpdateListener { updatedAnimation ->
                radius = updatedAnimation.animatedValue as Float
            }
            addListener(RadiusAnimatorListener())
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val y = height / 2f

        // With no phase, the shader keeps whichever gradient it held last.
        when (phase) {
            is GrowingPhase -> {
                fillPaint.shader = growingGradient
            }
            is ShrinkingPhase -> {
                fillPaint.shader = shrinkingGradient
            }
            else -> {
            }
        }

        // Draws the background disc over the full radius.
        canvas.drawCircle(
            x,
            y,
            viewRadius,
            ringPaint
        )

        // The ring is inset by half the 8 px stroke, so its outer edge lands exactly on viewRadius
        // and is not clipped.
        canvas.drawCircle(
            x,
            y,
            viewRadius - strokePaint.strokeWidth / 2,
            strokePaint
        )

        // Draws the pulsing fill on top, at the radius the animator last set.
        canvas.drawCircle(x, y, radius, fillPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The rate is set again, which starts the phase chain stopped on detach, as the settings allow.
        val rate = strokeRate ?: return
        strokeRate = null
        setMetronomeStrokeRate(rate)
    }

    /**
     * Placed before super so the animator is stopped while the view is still attached.
     */
    override fun onDetachedFromWindow() {
        // Each phase starts the next, so the chain would otherwise run on, holding this view.
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the layout into this view. The binding must exist before setRange or setData
        // runs.
        binding = MetronomeBinding.inflate(LayoutInflater.from(context), this)
        if (animateEnabled) {
            setupRootClick()
        }
    }

    /**
     * Each tap restarts the hide countdown. The buttons and colours only animate in while the
     * overlay is invisible, which is the state fadeOut leaves it in, so taps while they are shown
     * just extend the timeout.
     */
    private fun setupRootClick() {
        setOnClickListener {
            resetTimer?.cancel()
            restartHideTimer()
            if (binding.metronomeOverlayIV.visibility == View.INVISIBLE) {
                fadeInTo(binding.increaseTargetValueIV, 1.0f)
                fadeInTo(binding.decreaseTargetValueIV, 1.0f)
                fadeInTo(binding.metronomeOverlayIV, 0.5f)

                animateTextColor(
                    binding.targetValueTV,
                    ContextCompat.getColor(context, ColorResources.mutedText),
                    ContextCompat.getColor(context, ColorResources.emphasizedText)
                )

                animateTextColor(
                    binding.currentValueTV,
                    ContextCompat.getColor(context, ColorResources.emphasizedText),
                    ContextCompat.getColor(context, ColorResources.mutedText)
                )

                // The listeners are set again each time the controls appear. Each button steps the
                // rate on a tap and repeats on a long press.
                binding.increaseTargetValueIV.setOnClickListener { adjustStrokeRate(true) }
                binding.increaseTargetValueIV.setOnLongClickListener(createLongClickListener(true))
                binding.increaseTargetValueIV.setOnTouchListener(createTouchListener())
                binding.decreaseTargetValueIV.setOnClickListener { adjustStrokeRate(false) }
                binding.decreaseTargetValueIV.setOnLongClickListener(createLongClickListener(false))
                binding.decreaseTargetValueIV.setOnTouchListener(createTouchListener())
            }
        }
    }

    /**
     * Returning true consumes the long press, so the click listener does not add one more step
     * when the finger lifts. The hide countdown is stopped while holding, and the touch listener
     * restarts it.
     */
    private fun createLongClickListener(increase: Boolean): OnLongClickListener {
        return OnLongClickListener {
            resetTimer?.cancel()
            repeatTimer = Timer()
            startRepeat(increase)
            holding = true
            true
        }
    }

    /**
     * Returns false so the view's own click and long-click detection still receives every event.
     */
    private fun createTouchListener(): OnTouchListener {
        return OnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                if (holding) {
                    repeatTimer.cancel()
                    restartHideTimer()
                    holding = false
                }
            }
            false
        }
    }

    private fun startRepeat(increase: Boolean) {
        // The task runs on the Timer's own thread, so the rate step and the text change are posted
        // to the main looper. It first runs at once, then every TIMER_DELAY ms, stepping the rate by
        // 1 each time.
        repeatTimer.schedule(object : TimerTask() {
            override fun run() {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    strokeRate?.let { strokeRate ->
                        val newRate =
                            StrokeRate(strokeRate.strokeRate + if (increase) 1 else -1)
                        setMetronomeStrokeRate(newRate)
                        binding.targetValueTV.text =
                            StrokeRateFormatter.format(this@MetronomeView.strokeRate)
                    }
                }
            }
        }, 0, TIMER_DELAY)
    }

    private fun restartHideTimer() {
        // The tick interval equals the whole timeout, so only onFinish matters: 2500 ms after the
        // last restart it fades the controls and swaps the text emphasis back.
        resetTimer =
            object : CountDownTimer(HIDE_BUTTONS_TIMEOUT, HIDE_BUTTONS_TIMEOUT) {
                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    fadeOut(binding.increaseTargetValueIV)
                    fadeOut(binding.decreaseTargetValueIV)
                    fadeOut(binding.metronomeOverlayIV)

                    animateTextColor(
                        binding.targetValueTV,
                        ContextCompat.getColor(context, ColorResources.emphasizedText),
                        ContextCompat.getColor(context, ColorResources.mutedText)
                    )

                    animateTextColor(
                        binding.currentValueTV,
                        ContextCompat.getColor(context, ColorResources.mutedText),
                        ContextCompat.getColor(context, ColorResources.emphasizedText)
                    )
                }
            }.also { it.start() }
    }

    private fun adjustStrokeRate(up: Boolean) {
        resetTimer?.cancel()
        restartHideTimer()
        strokeRate?.let { strokeRate ->
            val newRate =
                StrokeRate(strokeRate.strokeRate + if (up) 1 else -1)
            setMetronomeStrokeRate(newRate)
            binding.targetValueTV.text =
                StrokeRateFormatter.format(this@MetronomeView.strokeRate)
        }
    }

    private fun animateTextColor(view: TextView, from: Int, to: Int) {
        // ArgbEvaluator blends each colour channel separately, so the text shifts smoothly over
        // 500 ms.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), from, to)
        colorAnimation.addUpdateListener { animator -> view.setTextColor(animator.animatedValue as Int) }
        colorAnimation.duration = 500
        colorAnimation.start()
    }

    private fun fadeInTo(view: View, alpha: Float) {
        // Alpha is zeroed before the view becomes visible, so it does not flash at full opacity
        // first. The overlay fades in only to half opacity.
        view.alpha = 0.0f
        view.visibility = View.VISIBLE
        view.animate()
            .setDuration(500)
            .alpha(alpha)
    }

    private fun fadeOut(view: View) {
        // The end action sets INVISIBLE, which is the visibility the root click checks before
        // showing the controls again.
        view.visibility = View.VISIBLE
        view.animate()
            .setDuration(500)
            .alpha(0.0f)
            .withEndAction { view.visibility = View.INVISIBLE }
    }

    private fun hideArrows() {
        binding.arrowDownIV.visibility = View.GONE
        binding.arrowUpIV.visibility = View.GONE
    }

    private fun blinkArrow(arrow: View, otherArrow: View) {
        // With REVERSE and 5 repeats, the animation makes 6 passes of 500 ms each, so the arrow
        // blinks for 3 s.
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = 5
        }.also {
            arrow.startAnimation(it)
        }
        arrow.visibility = View.VISIBLE
        otherArrow.visibility = View.GONE
    }

    /**
     * Returns 0L when there is no phase or no stroke rate.
     */
    private fun phaseDuration(current: Phase?) = when (current) {
        is GrowingPhase -> growingDuration
        is ShrinkingPhase -> shrinkingDuration
        null -> null
    } ?: 0L

    /**
     * Listeners are removed before cancel, because cancelling also fires onAnimationEnd, which
     * would otherwise start the next phase. Clearing phase lets setMetronomeStrokeRate start a
     * fresh chain later.
     */
    private fun cancelAnimation() {
        radiusAnimator?.removeAllListeners()
        radiusAnimator?.cancel()
        phase = null
    }

    companion object {

        /**
         * The number of beats accompanying each shrinking and growing phase of the metronome.
         */
        private const val BEATS_IN_GROWING_PHASE = 1

        /**
         * Shrinking takes twice as many beats as growing, so each stroke has 3 beats in all.
         */
        private const val BEATS_IN_SHRINKING_PHASE = BEATS_IN_GROWING_PHASE * 2

        private const val BEATS_PER_STROKE = BEATS_IN_GROWING_PHASE + BEATS_IN_SHRINKING_PHASE

        /**
         * Time in ms that the adjust controls stay visible after the last tap or long-press
         * release.
         */
        private const val HIDE_BUTTONS_TIMEOUT = 2500L

        /**
         * Interval in ms between steps while a button is held, so the rate changes by 5 per
         * second.
         */
        private const val TIMER_DELAY = 200L
    }
}
