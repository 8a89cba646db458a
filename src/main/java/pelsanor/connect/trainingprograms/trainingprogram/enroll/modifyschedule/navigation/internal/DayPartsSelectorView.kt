/*
 * A labelled row of four DayPartView toggles that reports the chosen parts of day as a set. The
 * layout is inflated in onFinishInflate, which wires each toggle's callback to updateSelection.
 * That method rebuilds the whole set and passes it to every registered listener.
 * setSelectedPartsOfDay pushes a set the other way with notifications muted. binding only exists
 * after inflation finishes, so setDayOfWeek and setSelectedPartsOfDay must not be called before
 * then.
 */
package pelsanor.connect.trainingprograms.trainingprogram.enroll.modifyschedule.navigation.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.DayOfWeek
import unnamed.AttrIds
import unnamed.DayPartScheduleBinding
import io.reactivex.disposables.Disposable
import unnamed.PartOfDay

internal class DayPartsSelectorView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val label: String?

    // Suppresses listener notifications while the selection is set programmatically
    private var updatesEnabled = true

    private var listeners: List<(Set<PartOfDay>) -> Unit> = listOf()

    /**
     * Appends f and returns a handle whose dispose removes it. Since minus drops only the first
     * match, a lambda added twice stays registered after one dispose, and isDisposed still reports
     * false.
     */
    internal fun addSelectionListener(f: (Set<PartOfDay>) -> Unit) : Disposable {

        listeners += f
        return object: Disposable {
            override fun dispose() {
                listeners -= f
            }

            override fun isDisposed(): Boolean =
                f !in listeners
        }
    }

    private lateinit var binding: DayPartScheduleBinding

    init {
        context.obtainStyledAttributes(attrs, AttrIds.TEXT_ATTRS, defStyleAttr, defStyleRes).run {
            // The label is kept until onFinishInflate because the title view does not exist until
            // the binding is inflated.
            label = getString(AttrIds.TEXT_ATTR_INDEX)
            recycle()
        }
    }

    private fun updateSelection() {
        if(!updatesEnabled) { return }

        // The set is rebuilt from all four toggles on each change. For example, with thirdDayPart
        // and fourthDayPart checked, listeners get {Morning, Night}.
        val partsOfDay =  setOfNotNull(
            PartOfDay.Morning.takeIf { binding.thirdDayPart.isChecked },
            PartOfDay.Afternoon.takeIf { binding.firstDayPart.isChecked },
            PartOfDay.Evening.takeIf { binding.secondDayPart.isChecked },
            PartOfDay.Night.takeIf { binding.fourthDayPart.isChecked }
        )

        listeners.forEach { f -> f(partsOfDay) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DayPartScheduleBinding.inflate(LayoutInflater.from(context), this)
        binding.titleText.text = label

        binding.thirdDayPart.setOnCheckedChangeListener { updateSelection() }
        binding.firstDayPart.setOnCheckedChangeListener { updateSelection() }
        binding.secondDayPart.setOnCheckedChangeListener { updateSelection() }
        binding.fourthDayPart.setOnCheckedChangeListener { updateSelection() }
    }

    fun setDayOfWeek(dayOfWeek: DayOfWeek) {
        binding.titleText.text = resources.getString(when(dayOfWeek) {
            DayOfWeek.MONDAY -> R.string.monday
            DayOfWeek.TUESDAY -> R.string.tuesday
            DayOfWeek.WEDNESDAY -> R.string.wednesday
            DayOfWeek.THURSDAY -> R.string.thursday
            DayOfWeek.FRIDAY -> R.string.friday
            DayOfWeek.SATURDAY -> R.string.saturday
            DayOfWeek.SUNDAY -> R.string.sunday
        })
    }

    fun setSelectedPartsOfDay(partsOfDay: Set<PartOfDay>) {
        // Each isChecked assignment fires that toggle's callback. With updates off,
        // updateSelection returns early, so listeners are not told about this programmatic change.
        this.updatesEnabled = false
        binding.thirdDayPart.isChecked = PartOfDay.Morning in partsOfDay
        binding.firstDayPart.isChecked = PartOfDay.Afternoon in partsOfDay
        binding.secondDayPart.isChecked = PartOfDay.Evening in partsOfDay
        binding.fourthDayPart.isChecked = PartOfDay.Night in partsOfDay
        this.updatesEnabled = true
    }
}
