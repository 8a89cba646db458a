package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalpresetoverview.IntervalPresetView

/**
 * One saved interval plan: shows [preset] and reports starting it, rowing it together, the
 * row-together promotion and leaving to [listener]. Deleting hands the plan's id to [presetDeleter]
 * and then leaves the page.
 */
class IntervalPresetPresenter(
    private val preset: IntervalPresetViewModel,
    private val presetDeleter: Consumer,
    private val listener: Listener,
) : BasePresenter<IntervalPresetPresenter.Holder>(), SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onTrainingPlanSelected(trainingPlanId: Profile)
        fun onNewPreset()
        fun onPresetSelected(preset: IntervalPresetViewModel)
    }

    /** Holds the inflated page, whose root is an IntervalPresetView. */
    class Holder(override val view: View) : ViewHolder2 {
        val presetView = view as IntervalPresetView
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { holder ->
            holder.presetView.intervalPresetViewModel = preset
            holder.presetView.startWorkoutDialogClicks
        }.subscribe { listener.onPresetSelected(it) }
        disposables += view.whenAvailable { it.presetView.rowTogetherDialogClicks }
            .subscribe { listener.onTrainingPlanSelected(it) }
        disposables += view.whenAvailable { it.presetView.rowTogetherPromoDialogClicks }
            .subscribe { listener.onNewPreset() }
        disposables += view.whenAvailable { it.presetView.deleteClicks }
            .subscribe {
                presetDeleter.accept(preset.trainingPlanId)
                listener.onBack()
            }
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onBack() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        Holder(viewGroup.inflateView(R.layout.interval_preset))
}
