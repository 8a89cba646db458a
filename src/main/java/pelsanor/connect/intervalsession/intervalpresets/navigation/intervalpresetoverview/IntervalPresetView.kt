/*
 * Shows one interval preset: setting a view model fills the block list and title and wires the
 * buttons and toolbar, and each user action is pushed out on one of four PublishSubjects for an
 * outside observer to handle. The binding is created in onFinishInflate, so the view model can
 * only be set after inflation. Deleting goes through a confirmation dialog kept in a field whose
 * setter dismisses the previous dialog, and the field is cleared when the view is detached.
 */
package pelsanor.connect.intervalsession.intervalpresets.navigation.intervalpresetoverview

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FeatureFlags
import unnamed.IntervalPresetBinding
import unnamed.IntervalPresetViewModel
import io.reactivex.subjects.PublishSubject
import unnamed.R
import unnamed.TrainingPlanId
import unnamed.Profile

class IntervalPresetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * A PublishSubject emits only to observers subscribed at that moment, so clicks made before
     * anyone subscribes are lost. Nothing here completes these subjects.
     */
    val startWorkoutDialogClicks: PublishSubject<IntervalPresetViewModel> =
        PublishSubject.create()
    val rowTogetherDialogClicks: PublishSubject<Profile> =
        PublishSubject.create()
    val rowTogetherPromoDialogClicks: PublishSubject<Unit> = PublishSubject.create()
    val deleteClicks: PublishSubject<Unit> = PublishSubject.create()

    private lateinit var binding: IntervalPresetBinding

    /**
     * A non-null model rebinds the list, title and listeners. Setting null only clears the stored
     * value, so the old contents stay on screen and the old listeners still capture the previous
     * model.
     */
    var intervalPresetViewModel: IntervalPresetViewModel? = null
        set(value) {
            if (value != null) {
                val model: IntervalPresetViewModel = value

                binding.planList.setIntervalWorkoutBlocks(model.intervals)
                binding.planList.isNestedScrollingEnabled = false

                binding.titleText.text = model.name

                setListeners(model)
            }
            field = value
        }

    // Replacing the dialog dismisses the one shown before
    private var dialog: Dialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Setting the view model before this runs reads the lateinit binding and throws
        // UninitializedPropertyAccessException.
        binding = IntervalPresetBinding.bind(this)
    }

    private fun setListeners(model: IntervalPresetViewModel) {
        binding.secondaryButton.setOnClickListener { view -> onStartWorkoutClick(model, view) }
        // The flag is read every time a model is set. One button is shown and clickable while the
        // other is INVISIBLE, which still keeps its space in the layout.
        if (FeatureFlags.isRowingTogetherEnabled) {
            binding.startButton.visibility = VISIBLE
            binding.premiumButton.visibility = INVISIBLE
            binding.startButton.setOnClickListener { view -> onRowTogetherClick(model, view) }
        } else {
            binding.startButton.visibility = INVISIBLE
            binding.premiumButton.visibility = VISIBLE
            binding.premiumButton.setLabel(
                resources.getString(R.string.intervalpreset_rowtogether)
            )
            // This path emits Unit and carries no preset data.
            binding.premiumButton.setOnClickListener(this::onRowTogetherPromoClick)
        }

        binding.toolbar.setOnMenuItemClickListener { menuItem -> onMenuItemClick(model, menuItem) }
    }

    private fun onStartWorkoutClick(model: IntervalPresetViewModel, view: View) {
        startWorkoutDialogClicks.onNext(model)
    }

    private fun onRowTogetherClick(model: IntervalPresetViewModel, view: View) {
        rowTogetherDialogClicks.onNext(model.trainingPlanId)
    }

    private fun onRowTogetherPromoClick(view: View) {
        rowTogetherPromoDialogClicks.onNext(Unit)
    }

    private fun onMenuItemClick(model: IntervalPresetViewModel, menuItem: MenuItem): Boolean {
        return handleMenuItem(menuItem, model.name)
    }

    private fun handleMenuItem(menuItem: MenuItem, name: String): Boolean {
        // Returning true marks the delete click as consumed. Any other item id returns false and
        // is left for other handlers.
        return when (menuItem.itemId) {
            R.id.action_delete -> {
                // Assigning through the dialog setter dismisses any dialog still open, so repeated
                // taps leave only the newest one. deleteClicks fires only from that dialog's
                // positive button.
                dialog = createDeleteDialog(name) { deleteClicks.onNext(Unit) }
                true
            }
            else -> false
        }
    }

    /**
     * show() displays the dialog and returns it, so the caller gets one that is already visible.
     * The preset name is formatted into delete_message, and Cancel has no listener, so it only
     * closes the dialog.
     */
    private fun createDeleteDialog(name: String, onConfirmed: () -> Unit) =
        AlertDialog.Builder(context).setTitle(R.string.delete_title)
            .setMessage(resources.getString(R.string.delete_message, name))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ -> onDeleteConfirmed(onConfirmed) }
            .show()

    private fun onDeleteConfirmed(onConfirmed: () -> Unit) {
        onConfirmed()
    }

    override fun onDetachedFromWindow() {
        // Nulling the field goes through its setter, which dismisses any open dialog before the
        // view leaves the window.
        dialog = null
        super.onDetachedFromWindow()
    }
}
