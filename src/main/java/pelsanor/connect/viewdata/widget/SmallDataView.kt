/*
 * Shows a value as a short title with either a second text line or an animation beneath it. The
 * constructor reads text sizes and an optional animation name and size, with -1 meaning not set.
 * onFinishInflate inflates the layout, creates the binding and chooses between the animation and
 * the second line. Assigning data then fills the texts, and the view never emits data type change
 * requests.
 */
package pelsanor.connect.viewdata.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DataContainer
import unnamed.R
import unnamed.SmallDataViewBinding
import unnamed.VisualisationValueWrapper
import io.reactivex.Observable
class SmallDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.smallDataView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataContainer {

    private val primaryTextSize: Float
    private val secondaryTextSize: Float
    private val animationSize: Float
    private val animationName: String?
    private lateinit var binding: SmallDataViewBinding

    init {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SmallDataView,
            defStyleAttr, defStyleRes
        )
        primaryTextSize =
            styledAttrs.getDimensionPixelSize(R.styleable.SmallDataView_primaryTextSize, -1).toFloat()
        secondaryTextSize =
            styledAttrs.getDimensionPixelSize(R.styleable.SmallDataView_secondaryTextSize, -1).toFloat()
        // Read as a fractional dimension, unlike the text sizes, and later truncated to whole
        // pixels for the animation's maximum bounds.
        animationSize = styledAttrs.getDimension(R.styleable.SmallDataView_animationSize, -1f)
        // A null name selects the second text line, and any name selects the animation instead.
        animationName = styledAttrs.getString(R.styleable.SmallDataView_animationName)
        styledAttrs.recycle()
    }

    /**
     * This view never offers data type changes, so it always returns Observable.empty().
     */
    private val changeRequestsLazy = lazy { Observable.empty<Unit>() }

    override val changeDataTypeRequests: Observable<Unit>
        get() = changeRequestsLazy.value

    /**
     * Relies on binding, which only onFinishInflate creates, so assigning data earlier throws; a
     * null value clears the title.
     */
    override var data: VisualisationValueWrapper? = null
        set(newData) {
            field = newData
            binding.primaryText.text = newData?.getShortTitle(resources)
            // With an animation the second line is hidden, so its text is left untouched.
            if (animationName == null) {
                binding.secondaryText.text = newData?.getContentDescription(resources)
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_small_data, this, true)
        binding = SmallDataViewBinding.bind(this)
        if (primaryTextSize != -1f) {
            binding.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize)
        }
        if (secondaryTextSize != -1f) {
            binding.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
        }
        if (animationName != null) {
            binding.animationView.apply {
                visibility = View.VISIBLE
                setAnimation(animationName)
                maxWidth = animationSize.toInt()
                maxHeight = animationSize.toInt()
            }
            // INVISIBLE rather than GONE keeps the hidden line's space in the layout.
            binding.secondaryText.visibility = View.INVISIBLE
        } else {
            // GONE removes the unused animation's space, so the second line takes its place.
            binding.animationView.visibility = View.GONE
            binding.secondaryText.visibility = View.VISIBLE
        }
    }
}
