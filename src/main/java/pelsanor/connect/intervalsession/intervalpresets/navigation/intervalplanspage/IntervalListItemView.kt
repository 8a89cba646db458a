/*
 * Shows one interval preset as a row of three texts: its name, its duration formatted through
 * DurationFormatter2, and its count. The binding is created in onFinishInflate, so a preset may
 * only be assigned once inflation has finished; assigning it earlier fails on the uninitialized
 * binding.
 */
package pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DurationFormatter2
import unnamed.IntervalListItemBinding
import unnamed.IntervalPresetViewModel

class IntervalListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: IntervalListItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding looks up the child views inside this layout, which exist only once inflation
        // has completed.
        binding = IntervalListItemBinding.bind(this)
    }

    var preset: IntervalPresetViewModel? = null
            set(fw) {
                // Only the displayed texts are updated; the value itself is not kept.
                fw ?: return
                binding.nameView.text = fw.name
                binding.durationView.text = DurationFormatter2.instance.format2(fw.duration)
                binding.countView.text = fw.count.toString()
            }
}
