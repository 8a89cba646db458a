/*
 * Renders a training program enrollment detail screen and turns user input on it into RxJava
 * streams. Data comes in through the viewModels, progress and toolbarTitle setters, which push
 * values into views reached through the view binding. Input goes out through two PublishSubjects
 * for leave and restart, a lazily built refresh Observable, and observables passed through from
 * the nested details view and the toolbar. The binding is assigned in onFinishInflate, so any
 * member that touches binding works only after inflation has finished.
 */
package pelsanor.connect.trainingprograms.trainingprogramenrollment.details.navigation

import android.app.AlertDialog
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.CoachProfile
import unnamed.R
import unnamed.ScheduleItem
import unnamed.TrainingProgramEnrollmentDetailsBinding
import unnamed.UpcomingTrainingPlanElement
import unnamed.MarkerBase
import unnamed.WorkoutEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Single
import io.reactivex.ObservableEmitter
import com.jakewharton.rxbinding3.appcompat.navigationClicks

class TrainingProgramEnrollmentDetailsSceneView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Delegates with defStyleAttr 0, so inflating from XML with context and attrs reaches the
     * primary constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Has no replay, so a subscriber that attaches late misses earlier leave requests.
     */
    private val leaveEnrollmentSubject = PublishSubject.create<Unit>()

    /**
     * Exposes the subject itself rather than an Observable, so callers can also push values into
     * it.
     */
    val leaveEnrollmentClicks: PublishSubject<Unit> get() = leaveEnrollmentSubject

    /**
     * Emits only when the restart dialog's positive button is pressed.
     */
    private val restartEnrollmentSubject = PublishSubject.create<Unit>()

    val restartEnrollmentClicks: PublishSubject<Unit> get() = restartEnrollmentSubject

    /**
     * Reading this before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TrainingProgramEnrollmentDetailsBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to the children already inflated into this layout rather than inflating new ones.
        binding = TrainingProgramEnrollmentDetailsBinding.bind(this)
    }

    /**
     * Each assignment ends any pull-to-refresh spinner. The progress bar shows only while the list
     * is empty: emptyList() fades it in, and a one-item list fades it out.
     */
    var viewModels: List<MarkerBase> = emptyList()
        set(value) {
            field = value
            binding.detailsView.viewModels = value
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressbar.fadeProgressBar(value.isEmpty())
        }

    /**
     * Showing sets VISIBLE before raising alpha so the fade can be seen. Hiding sets GONE only in
     * the end action, after alpha reaches 0, so the bar stays laid out during the fade.
     */
    fun ProgressBar.fadeProgressBar(show: Boolean) {
        val animator: ViewPropertyAnimator = if (show) {
            visibility = View.VISIBLE
            animate().alpha(1.0f)
        } else {
            animate().alpha(0.0f).withEndAction { visibility = View.GONE }
        }
        animator.start()
    }

    /**
     * Toggles the loading animation and its backdrop together, so the two always share one
     * visibility.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding.loadingAV.visibility = if (visible) View.VISIBLE else View.GONE
        binding.loadingAVbackground.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * Because this is lazy, every read of refreshes returns the same Observable instance.
     */
    private val refreshesLazy = lazy {
        // The refresh listener is installed only when a subscriber arrives. SwipeRefreshLayout
        // holds one listener, so each new subscription replaces the last and only the newest
        // emitter receives refreshes.
        Observable.create<Unit> { emitter -> subscribeToRefresh(emitter) }
    }

    private fun subscribeToRefresh(emitter: ObservableEmitter<Unit>) {
        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshRequested(emitter) }
    }

    private fun onRefreshRequested(emitter: ObservableEmitter<Unit>) {
        emitter.onNext(Unit)
        // The spinner stays on after emitting until the next viewModels assignment turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    val refreshes get() = refreshesLazy.value

    /**
     * count fills the format argument of the message string. The positive button has a null
     * listener, so it only closes the dialog.
     */
    fun showCountDialog(count: Int) {
        AlertDialog.Builder(context)
            .setTitle(resources.getString(R.string.traindu_count_dialog_title))
            .setMessage(resources.getString(R.string.traindu_pt_count_dialog_messagefmt, count))
            .setPositiveButton(resources.getString(R.string.traindu_dialog_positive), null)
            .show()
    }

    fun showNoticeDialog() {
        AlertDialog.Builder(context)
            .setTitle(resources.getString(R.string.traindu_count_dialog_title))
            .setMessage(resources.getString(R.string.traindu_pt_notice_dialog_message))
            .setPositiveButton(resources.getString(R.string.traindu_dialog_positive), null)
            .show()
    }

    var toolbarTitle: String? = null
        set(value) {
            field = value
            binding.toolbar.title = value
        }

    /**
     * Goes through the toolbarTitle setter, so the stored field and the toolbar text stay in step.
     */
    fun updateTitle() {
        toolbarTitle = resources.getString(R.string.traindu_pt_details_title)
    }

    /**
     * Each subscription shows its own dialog, so subscribing twice shows two dialogs.
     */
    fun showConfirmationDialog(): Single<Boolean> =
        Single.create { emitter ->
            AlertDialog.Builder(context)
                .setTitle(R.string.traindu_pt_leave_confirmation_dialog_title)
                .setMessage(R.string.traindu_pt_leave_confirmation_dialog_message)
                .setPositiveButton(R.string.traindu_pt_leave_confirmation_dialog_positive) { _, _ ->
                    emitter.onSuccess(true)
                }
                .setNegativeButton(R.string.traindu_pt_leave_confirmation_dialog_negative) { _, _ ->
                    emitter.onSuccess(false)
                }
                .setOnDismissListener {
                    // Buttons also dismiss the dialog, so this runs after either answer and
                    // emitter.onSuccess gets a second call; back or an outside tap only reaches here,
                    // which counts as a refusal.
                    emitter.onSuccess(false)
                }
                .show()
                .also {
                    // Hands the dialog's dismiss to emitter.setCancellable, tying the shown dialog to the
                    // emitter's lifetime.
                    emitter.setCancellable(it::dismiss)
                }
        }

    /**
     * These getters read binding on every call, so they also need inflation to be done.
     */
    val enableDisableNotificationClicks: Observable<Boolean> get() = binding.detailsView.enableDisableNotificationClicks

    val showCoachClicks: Observable<CoachProfile> get() = binding.detailsView.showCoachClicks

    val showConfettiClicks: Observable<Unit> get() = binding.detailsView.showConfettiClicks

    val upcomingTrainingPlanElementClicks: Observable<UpcomingTrainingPlanElement>
        get() = binding.detailsView.upcomingTrainingPlanElementClicks

    /**
     * Each read builds a new observable over the toolbar's navigation button.
     */
    val upClicks: Observable<Unit> get() = binding.toolbar.navigationClicks()

    val timelineWorkoutClicks: Observable<WorkoutEvent> get() = binding.detailsView.timelineWorkoutClicks

    val modifyScheduleClicks: Observable<List<ScheduleItem>> get() = binding.detailsView.modifyScheduleClicks

    var progress: Double? = null
        set(value) {
            // Compares exactly against 1.0, so 0.999 or null shows leave and hides restart. The
            // click listeners are attached again on every assignment.
            field = value
            // A finished program can be restarted, an unfinished one left
            binding.toolbar.menu.findItem(R.id.pt_details_menu_restart).isVisible = value == 1.0
            binding.toolbar.menu.findItem(R.id.pt_details_menu_leave).isVisible = value != 1.0
            binding.toolbar.menu.findItem(R.id.pt_details_menu_restart).setOnMenuItemClickListener(::onRestartMenuItemClick)
            binding.toolbar.menu.findItem(R.id.pt_details_menu_leave).setOnMenuItemClickListener(::onLeaveMenuItemClick)
        }

    /**
     * Shows the restart dialog instead of emitting at once, and returns true to mark the click as
     * handled.
     */
    private fun onRestartMenuItemClick(item: MenuItem): Boolean = showRestartDialog().let { true }

    /**
     * Unlike restart, leave emits without this class showing any dialog.
     */
    private fun onLeaveMenuItemClick(item: MenuItem): Boolean = onLeaveRequested()

    /**
     * Public, so other code can trigger the same leave emission as the menu item. It returns true
     * to fit the menu listener's contract.
     */
    fun onLeaveRequested(): Boolean {
        leaveEnrollmentSubject.onNext(Unit)
        return true
    }

    /**
     * Returns the AlertDialog that has been shown.
     */
    fun showRestartDialog() =
        AlertDialog.Builder(context)
            .setTitle(R.string.traindu_restart_dialog_title)
            .setMessage(R.string.traindu_restart_dialog_message)
            .setPositiveButton(R.string.traindO_restart_dialog_positive, ::onRestartConfirmed)
            .setNegativeButton(R.string.traindO_restart_dialog_negative, ::onRestartCancelled)
            .show()

    /**
     * Only the positive button emits. The negative button does nothing beyond the dialog closing.
     */
    private fun onRestartConfirmed(dialog: DialogInterface, which: Int) {
        restartEnrollmentSubject.onNext(Unit)
    }

    private fun onRestartCancelled(dialog: DialogInterface, which: Int) {
        //Nothing to do
    }
    /**
     * Makes the animation view visible and plays it once per call. Each call adds its own
     * listener.
     */
    fun showAnimatedContent() {
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                //Nothing to do
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hides the view once playback completes.
                binding.animationView.visibility = View.GONE
                // The listener removes itself, so later plays don't call a stale listener.
                binding.animationView.removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {
                // On cancel the listener is removed, but the view is left visible.
                binding.animationView.removeAnimatorListener(this)
            }

            override fun onAnimationStart(animation: Animator) {
                //Nothing to do
            }

        })
        binding.animationView.playAnimation()
    }

    /**
     * Toggles only whether both items are enabled; the visibility set by progress stays as it was.
     */
    fun setMenuItemsEnabled(enabled: Boolean) {
        binding.toolbar.menu.findItem(R.id.pt_details_menu_restart).isEnabled = enabled
        binding.toolbar.menu.findItem(R.id.pt_details_menu_leave).isEnabled = enabled
    }
}
