/*
 * Shows one numbered extra rest entry: the title is the numbered-title string filled with the
 * model's number, and the subtitle is the formatted rest duration. The binding is attached in
 * onFinishInflate, so setViewModel works only once the view has been inflated. Called any earlier,
 * it throws on the uninitialized lateinit binding.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.Duration
import unnamed.DurationFormatter
import unnamed.IntervalBlockExtraRestBinding
import pelsanor.connect.R.string as StringResources

class IntervalBlockExtraRestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    class ExtraRestViewModel(
        val number: Int,
        val restDuration: Duration,
    )

    private lateinit var binding: IntervalBlockExtraRestBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IntervalBlockExtraRestBinding.bind(this)
    }

    fun setViewModel(viewModel: ExtraRestViewModel) {
        // The string resource takes the number as its only format argument, so a model with number
        // 3 yields that title with 3 substituted.
        binding.primaryText.text = resources.getString(StringResources.numberedTitle, viewModel.number)
        binding.secondaryText.text = DurationFormatter.INSTANCE.format(viewModel.restDuration)
    }
}
