/*
 * Drives a timeline subheader: a title, an icon, a background and an optional top line. The date
 * setter writes a relative or formatted date into the title. setSubheader overwrites that same
 * title from a UI state and recolors the icon and background through applyColors. upperLineVisible
 * shows or hides the top line. All of these write through a binding that exists only after
 * onFinishInflate.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import pelsanor.connect.R.color as ColorRes
import androidx.core.content.ContextCompat
import pelsanor.connect.R.string as StringRes
import unnamed.SubheaderViewBinding
import unnamed.UiState

class SubheaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SubheaderViewBinding

    private var currentDate: LocalDate? = null
    private var currentUpperLineVisible: Boolean? = null

    var date: LocalDate?
        get() = currentDate
        set(value) {
            currentDate = value
            if (value != null) {
                // Today and yesterday are judged against the device's current date in the system
                // default time zone.
                val title = if (value == LocalDate.now()) {
                    StringRes.today
                } else if (value == LocalDate.now().minusDays(1)) {
                    StringRes.yesterday
                } else {
                    val currentTime = ZonedDateTime.now()
                    val pattern =
                        if (value.year == currentTime.year) "MMMM d" else "MMMM d, yyyy"
                    val formatter = DateTimeFormatter.ofPattern(pattern)
                    binding.titleView.text = formatter.format(value)
                    // The early return skips setText(title) below, because the formatted text is
                    // already set.
                    return
                }
                binding.titleView.setText(title)
            } else {
                binding.titleView.text = null
            }
        }

    fun setSubheader(subheaderType: UiState) {
        // This writes the same titleView as date, so whichever call runs last decides the shown
        // text.
        when (subheaderType) {
            is UiState.Idle -> {
                binding.titleView.text = this.context.getString(StringRes.idle_subheader_title)
                applyColors(ColorRes.neutral, ColorRes.idle_line)
            }
            is UiState.Titled -> {
                binding.titleView.text = subheaderType.title
                applyColors(ColorRes.accent, ColorRes.accent)
            }
        }
    }

    /**
     * A null id skips that part and leaves its previous color in place.
     */
    fun applyColors(colorId: Int?, backgroundColorId: Int?) {
        if (colorId != null) {
            binding.iconView.setColorFilter(ContextCompat.getColor(context, colorId))
        }
        if (backgroundColorId != null) {
            binding.backgroundView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    backgroundColorId
                )
            )
        }
    }

    var upperLineVisible: Boolean?
        get() = currentUpperLineVisible
        set(v) {
            // Null is ignored: the stored value and the line's visibility stay as they were.
            if (v == null) {
                return
            }
            currentUpperLineVisible = v
            binding.timeLineTop.visibility = if (v) View.VISIBLE else View.GONE
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Bound here; every setter above reads binding, so none may run before this.
        binding = SubheaderViewBinding.bind(this)
    }
}
