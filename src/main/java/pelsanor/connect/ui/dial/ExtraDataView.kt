/*
 * Shows heart rate and stroke rate in a partial layout that is inflated into this view when
 * inflation finishes. Both setters return without storing anything while the binding is still
 * null, so values assigned before onFinishInflate are dropped.
 */
package pelsanor.connect.ui.dial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ExtraDataViewBinding
import unnamed.HeartRate
import unnamed.R
import unnamed.LayoutIds
import unnamed.StrokeRate
import unnamed.inflateView

class ExtraDataView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ExtraDataViewBinding? = null

    var heartRate: HeartRate? = null
        set(value) {
            // Without a binding the value is not kept either, so it has to be set again after
            // inflation.
            val binding = this.binding ?: return
            field = value
            // A null heart rate hides both the layout and the icon; a value shows them, with its
            // bpm formatted through a string resource.
            if (value != null) {
                binding.heartRateLayout.visibility = View.VISIBLE
                binding.heartRateIcon.visibility = View.VISIBLE
                binding.heartRateText.text = resources.getString(R.string.bpm, value.bpm)
            } else {
                binding.heartRateLayout.visibility = View.GONE
                binding.heartRateIcon.visibility = View.GONE
            }
        }

    var strokeRate: StrokeRate? = null
        set(value) {
            val binding = this.binding ?: return
            field = value
            if (value != null) {
                binding.strokeRateIcon.visibility = View.VISIBLE
                // The stroke rate is formatted through the strokes_value string resource, and the
                // icon is made visible next to it.
                binding.strokeRateText.text = resources.getString(R.string.strokes_value, value.strokeRate)
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The partial layout is attached to this view first, so binding to this finds its
        // children.
        inflateView(LayoutIds.partial_extra_data, true)
        binding = ExtraDataViewBinding.bind(this)
    }

}
