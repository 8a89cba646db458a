/*
 * Draws a circular progress dial over an inflated layout that shows two formatted values, rates,
 * battery level, a rotating arrow and one bottom button. Assigning dialViewData sets target
 * fractions whose setters start 500 ms linear animations. On each animation frame the view stores
 * the current value, turns the arrow and calls invalidate, which recomputes the arc rectangles
 * before onDrawForeground paints them. The total fraction is drawn as a blue arc that continues in
 * a darker colour past one full turn, and the interval fraction as an orange arc sized from the
 * arrow. The binding exists only after onFinishInflate, so any setter that touches child views
 * must run after inflation.
 */
package pelsanor.connect.ui.dial

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.AttrResourceIds
import unnamed.BatteryLevel
import unnamed.DialDisplay
import unnamed.DialViewBinding
import unnamed.DialViewData
import unnamed.HeartRate
import unnamed.R
import io.reactivex.Observable
import unnamed.StrokeRate
import unnamed.ViewIdConstants
import unnamed.throttledClicks

class DialView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DialDisplay {

    private lateinit var binding: DialViewBinding

    /**
     * These are text sizes in pixels read from XML attributes, or -1 when the attribute is absent;
     * they are applied to the child views once those exist.
     */
    private val primaryTextSize: Float
    private val secondaryTextSize: Float

    private val strokePaint: Paint
    private val progressPaint: Paint
    private val secondaryPaint: Paint
    private val trackPaint: Paint
    /**
     * A square that holds the interval arc, positioned from arcRadius each time invalidate runs.
     */
    private var arcRect: RectF? = RectF()
    /**
     * The rectangle for the total-progress arc, rebuilt on every invalidate.
     */
    private var progressRect: RectF? = RectF()

    /**
     * These are the values currently shown, advanced frame by frame by the animators; drawing
     * reads these, not the target fractions.
     */
    private var animatedTotalFraction: Float = 0f
    private var animatedIntervalFraction: Float = 0f
    private var totalAnimator: ValueAnimator? = null
    private var intervalAnimator: ValueAnimator? = null

    /**
     * Total fractions from 0 to 1 inclusive draw one arc; any other value takes the overflow path
     * in onDrawForeground.
     */
    private val fractionRange: ClosedFloatingPointRange<Float>

    // The enabled state is only applied to the views, not kept
    override var pauseEnabled: Boolean = false
        set(value) {
            // Pause and stop share the bottom button, label and image, so whichever of the two
            // setters ran last decides what the button shows.
            binding.bottomButtonLabel.text = resources.getString(R.string.pause_button_label)
            binding.bottomButtonImage.background = ContextCompat.getDrawable(context, ViewIdConstants.ic_pause_24)
            binding.bottomButtonBackground.visibility = if (value) View.VISIBLE else View.GONE
            binding.bottomButton.visibility = if (!value) View.GONE else View.VISIBLE
        }

    override var stopEnabled: Boolean = false
        set(value) {
            binding.bottomButtonLabel.text = resources.getString(R.string.stop_button_label)
            binding.bottomButtonImage.background = ContextCompat.getDrawable(context, ViewIdConstants.ic_stop_24)
            binding.bottomButtonBackground.visibility = if (value) View.VISIBLE else View.GONE
            binding.bottomButton.visibility = if (!value) View.GONE else View.VISIBLE
        }

    /**
     * This is the target value; each assignment restarts the total animation from the arc's
     * current position.
     */
    private var totalFraction = 0f
        set(value) {
            field = value
            animateTotal()
        }

    /**
     * A null assignment is ignored and leaves the last values on screen. Total and interval go to
     * their fraction setters, which animate; the first formatted value goes to the secondary text
     * and the second to the primary text.
     */
    override var dialViewData: DialViewData? = null
        set(value) {
            if (value == null) return
            this.totalFraction = value.total.toFloat()
            this.intervalFraction = value.interval.toFloat()
            binding.secondaryValue.text = value.formatFirst(resources)
            binding.primaryValue.text = value.formatSecond(resources)
        }

    private var intervalFraction = 0f
        set(value) {
            field = value
            animateInterval()
        }

    /**
     * When this is false, each total animation frame sets the arrow's rotation back to 0.
     */
    private var arrowRotating = true
    override var isArrowRotating: Boolean
        get() = arrowRotating
        set(value) {
            arrowRotating = value
        }

    /**
     * Set during drawing and read by invalidate to size arcRect.
     */
    private var arcRadius = 0f

    init {
        // Passing attrs, defStyleAttr and defStyleRes lets values come from XML, a theme style or
        // a default style; the TypedArray must be recycled after reading.
        val attributeList: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                AttrResourceIds.DialView,
                defStyleAttr,
                defStyleRes
        )
        primaryTextSize = attributeList.getDimensionPixelSize(AttrResourceIds.DialView_primaryTextSize, -1).toFloat()
        secondaryTextSize = attributeList.getDimensionPixelSize(AttrResourceIds.DialView_secondaryTextSize, -1).toFloat()
        attributeList.recycle()
        fractionRange = 0f..1f
        // ViewGroups skip their own drawing by default; without this call onDrawForeground would
        // not run and no arcs would appear.
        setWillNotDraw(false)
        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        // Stroke widths are given in dp and converted to pixels for the screen density, so 4 dp
        // becomes 12 px at density 3.
        strokePaint.strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics)
        strokePaint.color = Color.rgb(255, 147, 0)
        strokePaint.style = Paint.Style.STROKE

        progressPaint = Paint()
        progressPaint.isAntiAlias = true
        progressPaint.strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics)
        progressPaint.color = Color.rgb(16, 171, 206)
        progressPaint.style = Paint.Style.STROKE

        secondaryPaint = Paint()
        secondaryPaint.isAntiAlias = true
        secondaryPaint.strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics)
        secondaryPaint.color = Color.rgb(8, 119, 145)
        secondaryPaint.style = Paint.Style.STROKE

        trackPaint = Paint()
        trackPaint.isAntiAlias = true
        trackPaint.color = Color.argb(70, 61, 61, 61)
    }

    override var batteryLevel: BatteryLevel? = null
        set(value) {
            binding.batteryView.batteryLevel = value
        }

    override var heartRate: HeartRate? = null
        set(value) {
            binding.rates.heartRate = value
        }

    override var strokeRate: StrokeRate? = null
        set(value) {
            binding.rates.strokeRate = value
        }

    override var selectedTime: Float = 0f
        set(value) {
            field = value
            // The arrow is turned through a zero-length view animation. When isArrowRotating is
            // true, total animation frames also set the arrow's rotation, and the latest write is
            // what shows.
            binding.arrowView
                    .animate()
                    .rotation(timeToDegrees(selectedTime))
                    .setDuration(0)
                    .setInterpolator(LinearInterpolator())
        }

    /**
     * Six degrees per unit, so 10 maps to 60 degrees and 60 maps to a full turn.
     */
    fun timeToDegrees(time: Float): Float = time * 60 / 10

    fun animateTotal() {
        // Cancelling first stops an older animator from writing over the new one. Starting from
        // animatedTotalFraction continues from the drawn position, so a target that changes from
        // 0.5 to 0.8 mid-animation does not jump back.
        totalAnimator?.cancel()
        totalAnimator = ValueAnimator.ofFloat(animatedTotalFraction, totalFraction).apply {
            interpolator = LinearInterpolator()
            duration = 500
            addUpdateListener { updateTotalFraction(it) }
            start()
        }
    }

    fun animateInterval() {
        // The interval arc uses the same scheme, but there is no arrow to turn.
        intervalAnimator?.cancel()
        intervalAnimator = ValueAnimator.ofFloat(animatedIntervalFraction, intervalFraction).apply {
            interpolator = LinearInterpolator()
            duration = 500
            addUpdateListener { updateIntervalFraction(it) }
            start()
        }
    }

    private fun updateTotalFraction(animator: ValueAnimator) {
        animatedTotalFraction = (animator.animatedValue as Float)
        val arrowView = binding.arrowView
        // The arrow makes one full turn per unit of total fraction, so 0.25 turns it 90 degrees.
        arrowView.rotation = if (this.isArrowRotating) animatedTotalFraction * 360 else 0f
        invalidate()
    }

    private fun updateIntervalFraction(animator: ValueAnimator) {
        animatedIntervalFraction = (animator.animatedValue as Float)
        invalidate()
    }

    /**
     * Recomputes both arc rectangles before requesting a redraw. progressRect is centred and as
     * large as arcView plus one stroke width per axis: with a 300 px wide view, a 200 px wide
     * arcView and a 10 px stroke, width is 90, giving left 45, right 255 and a 210 px span.
     */
    override fun invalidate() {
        val xOffset = (binding.arcView.width + progressPaint.strokeWidth)
        val yOffset = (binding.arcView.height + progressPaint.strokeWidth)
        val width = this.width - xOffset
        val height = this.height - yOffset

        progressRect = RectF(width / 2, height / 2, this.width - (width / 2), this.height - (height / 2))
        // arcRect is a square centred in this view with a side of twice arcRadius. arcRadius comes
        // from the last draw pass, so it is 0 before the first one.
        val width1 = arcRadius * 2
        val x = this.width / 2 - width1 / 2
        val y = this.height / 2 - width1 / 2
        arcRect?.left = x
        arcRect?.top = y
        arcRect?.right = x + width1
        arcRect?.bottom = y + width1
        super.invalidate()
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        val width = this.width
        val height = this.height

        val y = height / 2
        val itemHeight = binding.arrowView.height
        // Dividing by 1.99 rather than 2 makes the radius slightly more than half the arrow
        // height, so 100 px gives about 50.25.
        arcRadius = (itemHeight / 1.99).toFloat()

        val size = binding.arcView.height
        arcRect?.let {
            // Sweeps start at 270 degrees, the top of the circle, and run clockwise by the
            // fraction of 360, so 0.5 draws the right half.
            canvas.drawArc(
                it,
                270f,
                animatedIntervalFraction * 360,
                false,
                strokePaint
            )
        }

        val progressFraction = animatedTotalFraction
        fun drawProgressArc(progressCircleFraction: Float, progressPaint: Paint) {
            progressRect?.let {
                canvas.drawArc(
                    it,
                    270f,
                    progressCircleFraction * 360,
                    false,
                    progressPaint
                )
            }
        }
        // A fraction of 1.25 draws a full blue circle, then a 90 degree arc in the secondary
        // colour from the top. A fraction of exactly 1 stays in this branch and draws one full
        // circle.
        if (progressFraction in fractionRange) {
            drawProgressArc(animatedTotalFraction, progressPaint)
        } else {
            // Past a full turn: draw a complete circle, then the overflow in the secondary colour
            drawProgressArc(1f, progressPaint)
            drawProgressArc(animatedTotalFraction - 1f, secondaryPaint)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The dial layout is inflated into this view. The text sizes read in init are applied here
        // because the child views did not exist earlier, and -1 keeps the layout's size.
        binding = DialViewBinding.inflate(LayoutInflater.from(context), this)
        if (primaryTextSize != -1f) {
            binding.primaryValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize)
        }
        if (secondaryTextSize != -1f) {
            binding.secondaryValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
        }
    }

    /**
     * Created on first access, which must come after onFinishInflate because it reads the binding.
     */
    override val pauseClicks: Observable<Unit> by lazy {
        binding.bottomButton.throttledClicks()
    }

    /**
     * Sets a plain click listener on the same bottom button that pauseClicks observes.
     */
    fun setStopClickListener(listener: () -> Unit) {
        binding.bottomButton.setOnClickListener { listener() }
    }
}
