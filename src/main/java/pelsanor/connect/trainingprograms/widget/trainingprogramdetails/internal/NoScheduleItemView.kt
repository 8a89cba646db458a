/*
 * Shows a placeholder row when there is no schedule and passes taps on its image to a callback
 * supplied by the caller.
 */
package pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.NoScheduleItemViewBinding

class NoScheduleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: NoScheduleItemViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NoScheduleItemViewBinding.bind(this)
    }

    /**
     * This replaces any earlier listener, and it uses the binding, so call it only after
     * onFinishInflate.
     */
    fun setOnAddScheduleClickedListener(f: () -> Unit) {
        binding.imageView.setOnClickListener {
            f.invoke()
        }
    }
}
