/*
 * Draws one row of a plan's progress from XML attributes. The constructor reads the completed
 * flag, the fill colour and the horizontal fill scale once, and onFinishInflate inflates the child
 * layout and applies them. The completed flag decides which of the completed, incomplete and scale
 * views is shown.
 */
package pelsanor.connect.premiumpromo.trainingprograms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R
import unnamed.ProgressPlanBinding

class ProgressPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val completed: Boolean
    private val fillColor: Int
    private val fillScaleX: Float

    /**
     * Set only in onFinishInflate, which runs after XML inflation, so reading it earlier, or on an
     * instance built in code, throws.
     */
    lateinit var binding: ProgressPlanBinding

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProgressPlanView, defStyleAttr, defStyleRes
        )

        completed = styledAttributes.getBoolean(
            R.styleable.ProgressPlanView_completed, false
        )
        fillColor = styledAttributes.getColor(
            R.styleable.ProgressPlanView_fillColor, -1
        )
        fillScaleX = styledAttributes.getFloat(
            R.styleable.ProgressPlanView_fillScaleX, -1.0F
        )
        styledAttributes.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ProgressPlanBinding.inflate(LayoutInflater.from(context), this)

        // -1 marks an attribute left unset, and then the layout's own background and scale are
        // kept.
        if (fillColor != -1) {
            binding.colorView.setBackgroundColor(fillColor)
        }

        if (fillScaleX != -1.0F) {
            binding.scaleView.scaleX = fillScaleX
        }

        // Hidden views use INVISIBLE, not GONE, so they keep their space and the row's layout is
        // the same in both states.
        if (completed) {
            binding.completedView.visibility = View.VISIBLE
            binding.incompleteView.visibility = View.INVISIBLE
            binding.scaleView.visibility = View.INVISIBLE
        } else {
            binding.completedView.visibility = View.INVISIBLE
            binding.incompleteView.visibility = View.VISIBLE
            binding.scaleView.visibility = View.VISIBLE
        }
    }


}
