/*
 * Hosts a basic session's dial timer, interval timeline and data slots, and gives presenters
 * narrow adapters over them. The timer's stop button emits on sessionActionClicks. Once
 * sessionAction is set, it also opens a dialog whose resume and stop buttons emit on
 * resumeSessionClicks and confirmStopClicks. Each of these streams keeps one listener per
 * subscriber, added on subscribe and removed on disposal. statusData routes presenter
 * subscriptions to these streams, and extraData routes presenter calls into the timeline. Every
 * member that reads the binding needs onFinishInflate to have run first.
 */
package pelsanor.connect.sessions.basicsession

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BasicSessionBinding
import unnamed.DataContainer
import unnamed.DialContract
import unnamed.DialPresenter
import unnamed.R
import unnamed.ViewHolder2
import unnamed.SegmentId
import unnamed.SessionView
import unnamed.TimeLineViewCallbacks
import unnamed.WorkoutSegment
import pelsanor.connect.ui.dial.DialView
import io.reactivex.Observable

class BasicSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewHolder2 {

    /** The view is its own holder: the basic session scene binds to it. */
    override val view: View
        get() = this

    private lateinit var binding: BasicSessionBinding

    private var sessionActionListeners: List<() -> Unit> = emptyList()
    /**
     * Each subscription registers its own listener, so two subscribers both see every click, and
     * disposing one leaves the other in place.
     */
    val sessionActionClicks = Observable.create<Unit> { emitter ->
        val listener = { emitter.onNext(Unit) }
        sessionActionListeners = sessionActionListeners + listener
        emitter.setCancellable { sessionActionListeners = sessionActionListeners - listener }
    }

    var sessionAction: BasicSessionAction? = null
        set(value) {
            field = value
            value ?: return
            when (value) {
                // The setter only turns a flag on. Moving from Pause to Stop leaves pauseEnabled
                // as it was, and null changes neither flag.
                BasicSessionAction.Pause -> binding.timerView.pauseEnabled = true
                BasicSessionAction.Stop -> binding.timerView.stopEnabled = true
            }
        }

    fun getDialContainer(): DialView = binding.timerView

    /** The dial, as the dial presenter drives it. */
    val dialViewData: DialContract?
        get() = DialPresenter(binding.timerView)

    /**
     * The session's clicks, as the status presenter follows them. Back presses reach a session
     * through its host, not through this view, so this view has none.
     */
    val statusData: SessionView?
        get() = object : SessionView {
            // Each read of statusData builds a new adapter, but every adapter hands out this
            // view's same streams, so all subscribers share one set of listener lists.
            override fun getSessionActionClicks(): Observable<Unit> = this@BasicSessionView.sessionActionClicks
            override fun getResumeSessionClicks(): Observable<Unit> = this@BasicSessionView.resumeSessionClicks
            override fun getBackPresses(): Observable<Unit> = Observable.never()
            override fun getConfirmStopClicks(): Observable<Unit> = this@BasicSessionView.confirmStopClicks
        }

    /** The interval timeline, as the extra presenter drives it. */
    val extraData: TimeLineViewCallbacks = object : TimeLineViewCallbacks {
        // Calls made through extraData before inflation throw, because binding is still
        // uninitialised at that point.
        override fun setBlocksForTimeLineView(blocks: List<WorkoutSegment>) =
            this@BasicSessionView.setBlocksForTimeLineView(blocks)

        override fun updateProgress(segmentId: SegmentId, progress: Double) = updateSegment(segmentId, progress)
    }

    /** The data slots in layout order; a slot the layout lacks is left out. */
    val dataContainers: List<DataContainer>
        get() = listOf(
            R.id.firstDataContainer, R.id.secondDataContainer, R.id.thirdDataContainer,
            R.id.fourthDataContainer, R.id.fifthDataContainer, R.id.sixthDataContainer
        ).mapNotNull { findViewById<View>(it) as? DataContainer }

    private var resumeListeners = emptyList<() -> Unit>()
    val resumeSessionClicks = Observable.create<Unit> { emitter ->
        val listener = { emitter.onNext(Unit) }
        resumeListeners = resumeListeners + listener
        emitter.setCancellable {
            resumeListeners = resumeListeners - listener
        }
    }

    private var confirmStopListeners = emptyList<() -> Unit>()
    val confirmStopClicks = Observable.create<Unit> { emitter ->
        val listener = { emitter.onNext(Unit) }
        confirmStopListeners = confirmStopListeners + listener
        emitter.setCancellable {
            confirmStopListeners = confirmStopListeners - listener
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BasicSessionBinding.bind(this)
        binding.timerView.setStopClickListener {
            // Subscribers hear the click before any dialog opens, whatever the action is.
            sessionActionListeners.forEach { it() }
            // Either action (the session paused, or about to stop) opens the resume/stop dialog.
            if (sessionAction != null) showConfirmDialog()
        }
    }

    fun updateSegment(segmentId: SegmentId, value: Double) {
        // invalidate asks Android to redraw the timeline with the position just scrolled to.
        binding.timeLineView.scrollToInterval(segmentId, value)
        binding.timeLineView.invalidate()
    }

    fun setBlocksForTimeLineView(intervalList: List<WorkoutSegment>) {
        binding.timeLineView.apply {
            // The timeline is hidden until this point, so it appears only once blocks have been
            // supplied.
            visibility = View.VISIBLE
            setBlocks(intervalList)
        }
    }

    // Replacing the dialog dismisses the one shown before.
    private var dialog: AlertDialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    override fun onDetachedFromWindow() {
        dialog = null
        super.onDetachedFromWindow()
    }

    fun showConfirmDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.paused_session_dialog, null)
        builder.setView(dialogView)
        // Assigning through the setter dismisses any earlier dialog first; the !! below cannot
        // fail because the field was just set.
        dialog = builder.create()
        val alertDialog = dialog!!
        // Touches outside do not close it, so the resume and stop buttons are how the dialog
        // reports back.
        alertDialog.setCanceledOnTouchOutside(false)
        fun dismiss(view: View) {
            alertDialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.resumeButton).setOnClickListener {
            resumeListeners.forEach { it() }
            // Listeners run before the dismiss, so subscribers react while the dialog is still on
            // screen.
            dismiss(it)
        }
        dialogView.findViewById<Button>(R.id.stopSessionButton).setOnClickListener {
            confirmStopListeners.forEach { it() }
            dismiss(it)
        }
        alertDialog.show()
    }
}
