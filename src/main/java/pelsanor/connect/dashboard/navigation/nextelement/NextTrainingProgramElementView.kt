/*
 * Dashboard card for the next training program element: it shows the program title, element title,
 * a progress percentage and a progress bar, and emits button taps with the current element.
 * onFinishInflate inflates the layout and binds the lateinit view fields, so nextElement and
 * startNextElementClicks must only be used after it.
 */
package pelsanor.connect.dashboard.navigation.nextelement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.NextElementViewModel
import io.reactivex.Observable
import unnamed.PercentFormatter
import unnamed.ResourceIdGroup
import pelsanor.connect.R
import com.jakewharton.rxbinding3.view.clicks
import unnamed.inflateView

class NextTrainingProgramElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewCache = mutableMapOf<Int, View>()

    private lateinit var programTitleTV: TextView
    private lateinit var nextElementTitleTV: TextView
    private lateinit var programProgressPercentageTV: TextView
    private lateinit var trainingProgramProgressBar: View
    private lateinit var startNextElementButton: Button

    var nextElement : NextElementViewModel? = null
        set(element) {
            field = element

            // A null element hides the card and leaves the previous texts in place.
            visibility = if (element != null) View.VISIBLE else View.GONE

            if (element == null) return

            programTitleTV.text = element.programTitle
            nextElementTitleTV.text = element.nextElementTitle
            programProgressPercentageTV.text = PercentFormatter.INSTANCE.format(element.programProgressFraction)
            // The bar is scaled horizontally by the fraction around its pivot, so 0.25 draws it at
            // a quarter of its laid-out width.
            trainingProgramProgressBar.scaleX = element.programProgressFraction
        }

    /**
     * nextElement is read at each tap, so a tap emits null if the element has been cleared.
     */
    val startNextElementClicks: Observable<NextElementViewModel?>
        get() = startNextElementButton
            .clicks()
            .map { nextElement }

    override fun onFinishInflate() {
        super.onFinishInflate()

        inflateView(ResourceIdGroup.nextTrainingProgramElementLayout, attachToRoot = true)

        programTitleTV = findViewById(R.id.programTitleTV)
        nextElementTitleTV = findViewById(R.id.nextElementTitleTV)
        programProgressPercentageTV = findViewById(R.id.programProgressPercentageTV)
        trainingProgramProgressBar = findViewById(R.id.trainingProgramProgressBar)
        startNextElementButton = findViewById(R.id.startNextElementButton)
    }
}
