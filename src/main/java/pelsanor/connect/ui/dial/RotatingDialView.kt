/*
 * Circular dial that turns finger drags around its center into a whole number of steps, with
 * stepCount steps per turn. Each move adds the wrapped angle change to cumulativeAngle, which is
 * clamped at zero but not capped, so several turns keep counting up. The pointer rotation and a
 * foreground arc are both snapped to whole steps. Listeners get ActionMove while dragging and
 * ActionUp on release, cancel or a programmatic set. The binding exists only after
 * onFinishInflate, so title, subtitle, the label methods and setSelectedStepCount must not be
 * called earlier.
 */
package pelsanor.connect.ui.dial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.Disposable
import unnamed.RotatingDialPartsBinding
import pelsanor.connect.R
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin

class RotatingDialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var title: String? = null
        set(value) {
            field = value
            binding.centerTitle.text = value
        }

    var subtitle: String? = null
        set(value) {
            field = value
            binding.centerSubtitle.text = value
        }

    /**
     * valueShowing is true only while the fade-in of centerValue runs; hideAnimating is true only
     * while its fade-out runs.
     */
    private var valueShowing = false
    private var hideAnimating = false

    private lateinit var binding: RotatingDialPartsBinding

    /**
     * Angle of the previous touch, in radians in [0, 2π), from angleOf.
     */
    private var lastTouchAngle: Double = 0.0
    /**
     * Total turned angle in radians; every write repaints, which redraws the progress arc.
     */
    private var cumulativeAngle: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }
    private val paint = Paint()

    private var stepCount = 0
    private var touchEnabled = false
    private var showProgressArc = false

    private var actionListeners: List<(Action) -> Unit> = listOf()
    private var stepListeners: List<(Int) -> Unit> = listOf()

    /**
     * equals checks the subclass as well as steps, so ActionMove(3) and ActionUp(3) are not equal.
     */
    abstract class Action(val steps: Int) {
        class ActionMove(steps: Int) : Action(steps) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionMove) return false
                return steps == other.steps
            }

            override fun hashCode(): Int {
                return steps
            }

            override fun toString(): String {
                return "ActionMove(steps=$steps)"
            }
        }

        class ActionUp(steps: Int) : Action(steps) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionUp) return false
                return steps == other.steps
            }

            override fun hashCode(): Int {
                return steps
            }

            override fun toString(): String {
                return "ActionUp(steps=$steps)"
            }
        }
    }

    /**
     * Attribute values are kept here because binding does not exist yet in init; onFinishInflate
     * applies them.
     */
    private var initialTitle: String? = null
    private var initialSubtitle: String? = null

    init {
        // A ViewGroup skips its own draw by default; without this, onDrawForeground would never
        // run.
        setWillNotDraw(false)

        paint.isAntiAlias = true
        paint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics
        )
        paint.color = Color.rgb(16, 171, 206)
        paint.style = Paint.Style.STROKE

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.RotatingDialView,
            0, 0
        )

        initialTitle = a.getString(R.styleable.RotatingDialView_title)
        initialSubtitle = a.getString(R.styleable.RotatingDialView_subtitle)
        // Defaults when the attribute is absent: 60 steps, touch enabled, arc shown.
        stepCount = a.getInt(R.styleable.RotatingDialView_stepCount, 60)
        touchEnabled = a.getBoolean(R.styleable.RotatingDialView_touchEnabled, true)
        showProgressArc = a.getBoolean(R.styleable.RotatingDialView_showProgressArc, true)

        a.recycle()
    }

    /**
     * Result is in [0, 2π), measured from the right of center and growing clockwise on screen: a
     * point to the right gives 0, a point straight below gives π/2.
     */
    fun angleOf(x: Number, y: Number, cx: Number, cy: Number): Double =
        (atan2(cy.toDouble() - y.toDouble(), cx.toDouble() - x.toDouble()) + PI) % (2 * PI)

    /**
     * Shortest signed difference in (−π, π]: from 6.2 to 0.1 gives about +0.18 rather than −6.1,
     * so crossing the zero angle does not jump.
     */
    fun angleDelta(ob: Double, nb: Double) = atan2(sin(nb - ob), cos(ob - nb))

    private var selectedSteps: Int
        get() = (cumulativeAngle / (2 * PI) * stepCount).roundToInt()
        set(value) {
            cumulativeAngle = value.toDouble() / stepCount * 2 * PI
            binding.pointer.rotation = (selectedSteps.toFloat() / stepCount) * 360
            // A programmatic set is reported as ActionUp; it is not clamped, so negative steps are
            // accepted here even though dragging stops at zero.
            dispatchAction(Action.ActionUp(value))
        }

    fun addActionListener(f: (Action) -> Unit): Disposable {
        // += builds a new list, so a listener disposed during dispatchAction does not disturb the
        // loop already iterating the old list.
        actionListeners += f
        return object : Disposable {
            override fun dispose() {
                actionListeners -= f
            }

            override fun isDisposed(): Boolean = !actionListeners.contains(f)
        }
    }

    fun addStepListener(f: (Int) -> Unit): Disposable {
        stepListeners += f
        // The new listener gets the current step count at once.
        f(selectedSteps)
        return object : Disposable {
            override fun dispose() {
                stepListeners -= f
            }

            override fun isDisposed(): Boolean = !stepListeners.contains(f)
        }
    }

    fun hideCenterLabels() {
        if (!hideAnimating) {
            hideAnimating = true
            valueShowing = false
            binding.centerValue.animate().apply {
                alpha(0f)
                withEndAction { hideAnimating = false }
            }
        }
        binding.centerTitle.visibility = View.GONE
        binding.centerSubtitle.visibility = View.GONE
    }

    fun showCenterLabels() {
        binding.centerTitle.visibility = View.VISIBLE
        binding.centerSubtitle.visibility = View.VISIBLE
    }

    fun showCenterText(text: String) {
        if (!valueShowing) {
            valueShowing = true
            hideAnimating = false
            binding.centerValue.animate().apply {
                alpha(1f)
                // Once the fade-in ends, valueShowing resets, so the next call starts another fade
                // to alpha 1.
                withEndAction { valueShowing = false }
            }
        }
        binding.centerValue.text = text
        binding.centerTitle.visibility = View.GONE
        binding.centerSubtitle.visibility = View.GONE
    }

    fun dispatchAction(action: Action) {
        actionListeners.forEach { it(action) }
        // Step listeners get the steps of both action types, so they fire on down, on every move
        // and on release.
        stepListeners.forEach { it(action.steps) }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (showProgressArc.not()) return
        // The rectangle is the ring size plus one stroke width and centered on the view, so the
        // stroke lies just outside the ring's bounds.
        val w = binding.ring.width + paint.strokeWidth
        val h = binding.ring.height + paint.strokeWidth
        val rect = RectF((width - w) / 2, (height - h) / 2, width - (width - w) / 2, height - (height - h) / 2)

        val myCircle = (cumulativeAngle / PI) * 180
        // Floating-point division. With 60 steps each segment is 6°, and the arc snaps to whole segments.
        val segmentDegrees = 360.0 / stepCount
        val rect2arc = (myCircle / segmentDegrees).roundToLong() * segmentDegrees
        // The sweep starts at −90°, the top, and runs clockwise; sweeps of 360° or more draw a
        // full circle.
        canvas.drawArc(rect, -90f, rect2arc.toFloat(), false, paint)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RotatingDialPartsBinding.inflate(LayoutInflater.from(context), this@RotatingDialView)
        title = initialTitle
        subtitle = initialSubtitle
        // 2.7 rad is about 155°, which gives 26 steps and a 156° arc in the editor.
        if (isInEditMode) cumulativeAngle = 2.7 // for preview
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event is still consumed, so touches do not pass to views behind the dial.
        if (!touchEnabled) return true
        // Stops a scrolling parent from taking over the gesture while the finger circles.
        parent.requestDisallowInterceptTouchEvent(true)
        val action = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchAngle = angleOf(event.x, event.y, width / 2.0, height / 2.0)
                // A down only records the start angle and reports the current steps without moving
                // the dial.
                Action.ActionMove(selectedSteps)
            }
            MotionEvent.ACTION_MOVE -> {
                val touchAngle = angleOf(event.x, event.y, width / 2.0, height / 2.0)
                val delta = angleDelta(lastTouchAngle, touchAngle)
                // Counter-clockwise drags stop at zero; there is no upper bound.
                cumulativeAngle = max(0.0, cumulativeAngle + delta)
                lastTouchAngle = touchAngle
                binding.pointer.rotation = (selectedSteps.toFloat() / stepCount) * 360
                Action.ActionMove(selectedSteps)
            }

            MotionEvent.ACTION_UP -> Action.ActionUp(selectedSteps)
            MotionEvent.ACTION_CANCEL -> Action.ActionUp(selectedSteps)
            else -> return true
        }
        dispatchAction(action)
        return true
    }

    fun setSelectedStepCount(steps: Int) {
        selectedSteps = steps
    }

}
