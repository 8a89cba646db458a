/*
 * Holds three add buttons (distance, extra rest and time), and each setter installs a click
 * listener on one of them that calls the given function and ignores the clicked view.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.builder.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.AddBlockBinding

/**
 * The "add a new block" view
 */
class AddBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    /**
     * Assigned in onFinishInflate. Calling any setter before inflation has finished reads this
     * unset lateinit and throws.
     */
    private lateinit var binding: AddBlockBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AddBlockBinding.bind(this)
    }

    /**
     * A view keeps only one click listener, so calling a setter again replaces the function set
     * earlier for that button.
     */
    fun setAddDistanceButtonClickedListener(function: () -> Unit) {
        binding.addDistanceButton.setOnClickListener { view -> onAddDistanceClick(function, view) }
    }

    fun setAddExtraRestClickedListener(function: () -> Unit) {
        binding.addExtraRestButton.setOnClickListener { view -> onAddExtraRestClick(function, view) }
    }

    fun setAddTimeButtonClickedListener(function: () -> Unit) {
        binding.addTimeButton.setOnClickListener { view -> onAddTimeClick(function, view) }
    }

    private fun onAddDistanceClick(listener: () -> Unit, view: View) {
        listener()
    }

    private fun onAddExtraRestClick(listener: () -> Unit, view: View) {
        listener()
    }

    private fun onAddTimeClick(listener: () -> Unit, view: View) {
        listener()
    }
}
