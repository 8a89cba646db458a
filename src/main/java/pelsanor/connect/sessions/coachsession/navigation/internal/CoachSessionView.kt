/*
 * Custom layout for a coach session screen that drives a timeline view and guards the stop button
 * with a confirmation dialog. The view binding is created once inflation finishes, and only then
 * is the stop click wired up. Confirming in the dialog emits on confirmStopClicks to whoever has
 * subscribed. The dialog property keeps at most one dialog alive and is cleared when the view
 * leaves its window.
 */
package pelsanor.connect.sessions.coachsession.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.CoachSessionBinding
import io.reactivex.subjects.PublishSubject
import unnamed.R
import unnamed.SegmentId
import unnamed.WorkoutSegment

internal class CoachSessionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    // Replacing the dialog dismisses the one shown before
    private var dialog: AlertDialog? = null
        set(value) {
            // Dismissing the old dialog first means repeated stop taps replace the dialog instead
            // of stacking them.
            field?.dismiss()
            field = value
        }

    /**
     * A PublishSubject holds no past values, so only subscribers present at the moment of
     * confirmation see the event.
     */
    val confirmStopClicks = PublishSubject.create<Unit>()
    /**
     * Set in onFinishInflate; calling the timeline methods before then throws, because the binding
     * is not yet initialized.
     */
    lateinit var binding: CoachSessionBinding

    override fun onDetachedFromWindow() {
        // Going through the setter dismisses any open dialog, so it does not outlive the view's
        // window.
        dialog = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.binding = CoachSessionBinding.bind(this)
        setOnStopClickListener { showStopDialog() }
    }

    fun setBlocksForTimeLineView(intervalList: List<WorkoutSegment>) {
        binding.timelineView.setBlocks(intervalList)
    }

    fun updateSegment(segmentId: SegmentId, value: Double) {
        binding.timelineView.scrollToInterval(segmentId, value)
        binding.timelineView.invalidate()
    }

    private fun setOnStopClickListener(f: () -> Unit) {
        binding.stopLayout.stopButton.root.setOnClickListener { f() }
    }

    fun showStopDialog() {

        val builder = AlertDialog.Builder(context)
        // Get the layout inflater
        val inflater = LayoutInflater.from(context)
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val dialogView: View = inflater.inflate(R.layout.dialog_stop_session, null).also { builder.setView(it) }
        this.dialog = builder.create()
        val alertDialog = dialog!!

        // Required to not close popup when clicking outside it
        alertDialog.setCanceledOnTouchOutside(false)

        dialogView.findViewById<Button>(R.id.stop_dialog_cancel_button).setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<Button>(R.id.stop_dialog_confirm_button).setOnClickListener {
            alertDialog.dismiss()
            confirmStopClicks.onNext(Unit)
        }

        alertDialog.show()
    }
}
