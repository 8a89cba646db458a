package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * The saved interval plans page: shows the presets of [presetsSource], loads them again on a
 * refresh click, and reports a picked plan, the create button and the up button to [listener].
 */
class IntervalPlansScene(
    private val presetsSource: IntervalPresetsSource,
    private val listener: IntervalPlanViewNavigator.IntervalPlanCallbacks,
) : BasePresenter<IntervalPlansScreen>(), SceneViewFactory2 {

    override fun onStart() {
        super.onStart()
        disposables += presetsSource.observeIntervalPresets()
            .observeOn(AndroidSchedulers.mainThread())
            .bind()
            .subscribe { (result, screen) -> screen?.setIntervalPresets(result) }
        disposables += view.whenAvailable { it.refreshClicks }
            .subscribe { presetsSource.refresh() }
        disposables += view.whenAvailable { it.intervalPlansClicks }
            .subscribe { listener.onPlanSelected(it) }
        disposables += view.whenAvailable { it.createClicks }
            .subscribe { listener.onCreateSessionClicked() }
        disposables += view.whenAvailable { it.upClicks }
            .subscribe { listener.onCancel() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        IntervalPlansViewHolder(viewGroup.inflateView(R.layout.interval_plans))
}
