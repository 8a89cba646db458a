/*
 * Custom ConstraintLayout that inflates a timer layout into itself and is driven through
 * TimerViewContract. It shows a primary button whose icon and label follow a pause or stop action,
 * a progress bar, and elapsed and remaining data views. Child views are found by id and kept in
 * one cache. A null action hides the button along with the inner circle view.
 */
package pelsanor.connect.timerview

import com.jakewharton.rxbinding3.view.clicks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.DurationMessage
import io.reactivex.Observable
import unnamed.RemainingDistanceText
import unnamed.TimeLeftMessage
import unnamed.R
import unnamed.TimerSource
import unnamed.TitleResourceText
import pelsanor.connect.timerview.TimerViewContract.PrimaryButtonAction
import pelsanor.connect.viewdata.widget.DataView
import android.widget.ProgressBar

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TimerViewContract {

    /**
     * Maps each view id to the child found for it. A stored null is looked up again on the next
     * access, because getOrPut treats a null value as missing.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private val primaryButton get() = findCachedView<AppCompatButton>(R.id.primaryButton)

    /**
     * This is built on first access, so the layout must already be inflated. RxBinding sets the
     * button's single click listener on subscribe, so this stream and
     * setPrimaryButtonClickListener replace each other's listener.
     */
    val primaryButtonClicks: Observable<Unit> by lazy {
        primaryButton.clicks()
    }

    // Never assigned; setPrimaryButtonAction only updates the button.
    val primaryButtonAction: PrimaryButtonAction? = null

    /**
     * Inflates the timer layout into this view.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attaches the inflated children to this view, which every id lookup below depends on.
        LayoutInflater.from(context).inflate(R.layout.timer_view, this, true)
    }

    override fun setPrimaryButtonAction(action: PrimaryButtonAction?) {
        if (action == null) {
            setVisible(visible = false)
            return
        }
        // Read once, because each access to the property goes through the cache lookup.
        val primaryButton = primaryButton
        when (action) {
            PrimaryButtonAction.Pause -> {
                primaryButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause, 0, 0, 0)
                primaryButton.setText(getResources().getString(R.string.title_pause))
            }
            PrimaryButtonAction.Stop -> {
                primaryButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stop, 0, 0, 0)
                primaryButton.setText(getResources().getString(R.string.title_stop))
            }
        }
        setVisible(visible = true)
    }

    fun setPrimaryButtonClickListener(callback: () -> Unit) {
        primaryButton.setOnClickListener { callback() }
    }

    override fun setProgress(progress: Int) {
        val progressView = findCachedView<ProgressBar>(R.id.progressBar)
        progressView.visibility = VISIBLE
        progressView.progress = progress
    }

    override fun setValuePassed(value: TimerSource.TimerValue) {
        val valuePassedView = findCachedView<DataView>(R.id.passedDataView)
        valuePassedView.visibility = VISIBLE
        when (value) {
            is TimerSource.TimerValue.DistanceValue -> {
                // Both value kinds read elapsedSeconds; only the text type wrapped around it
                // differs.
                valuePassedView.data = TitleResourceText(value.elapsedSeconds)
            }
            is TimerSource.TimerValue.DurationValue -> {
                valuePassedView.data = DurationMessage(value.elapsedSeconds)
            }
        }
    }

    override fun setValueRemaining(value: TimerSource.TimerValue) {
        val valuePassedView = findCachedView<DataView>(R.id.remainingDataView)
        valuePassedView.visibility = VISIBLE
        when (value) {
            is TimerSource.TimerValue.DistanceValue -> {
                valuePassedView.data = RemainingDistanceText(value.elapsedSeconds)
            }
            is TimerSource.TimerValue.DurationValue -> {
                valuePassedView.data = TimeLeftMessage(value.elapsedSeconds)
            }
        }
    }

    private fun setVisible(visible: Boolean) {
        primaryButton.visibility = if (visible) VISIBLE else GONE
        findCachedView<View>(R.id.innerCircleView).isVisible = visible
    }

    /**
     * The cache is keyed by id only, whatever the receiver. The cast is unchecked, so a wrong type
     * parameter fails only where the result is used.
     */
    private fun <T : View?> View.findCachedView(id: Int) =
        viewCache.getOrPut(id) { this.findViewById(id) } as T
}
