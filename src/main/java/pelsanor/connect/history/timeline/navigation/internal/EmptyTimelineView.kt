/*
 * Empty-timeline layout that binds its children in `onFinishInflate` and forwards clicks from its
 * two buttons to caller lambdas. Both setters use the `lateinit` binding, so they need inflation
 * completed first.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.EmptyTimelineBinding

internal class EmptyTimelineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private lateinit var binding: EmptyTimelineBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EmptyTimelineBinding.bind(this)
    }

    /**
     * Each call replaces the button's earlier listener.
     */
    fun setOnCreateManualWorkoutClickListener(f: () -> Unit) {
        binding.createManualWorkoutButton.setOnClickListener { f() }
    }

    fun setOnStartRowingClickListener(f: () -> Unit) {
        binding.startRowingButton.setOnClickListener { f() }
    }
}
