/*
 * Empty-results layout for the timeline. It binds its inflated children in `onFinishInflate` and
 * forwards the reset button's clicks to a lambda. The setter needs that inflation finished first.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.EmptyFilterTimelineBinding

internal class EmptyFilterTimelineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private lateinit var binding: EmptyFilterTimelineBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EmptyFilterTimelineBinding.bind(this)
    }

    /**
     * Calling this before `onFinishInflate` throws, because `binding` is a `lateinit` that is
     * still unset.
     */
    fun setOnResetFilterClickListener(f: () -> Unit) {
        binding.resetFilterButton.setOnClickListener { f() }
    }
}
