/*
 * Loads heart-rate zones into a slider view when the scene starts and reacts to the view's save
 * and up clicks. A failed fetch or an empty result shows the default zones. A save marks the view
 * busy, waits for the saver, then reports the outcome on the view flow: success calls the
 * listener, and failure shows a dialog whose dismissal asks the listener to retry. Every click and
 * load job is added to stopJobs.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class ConfigureSliderScene(
    private val heartRateZoneDataProvider: StatsFetcher,
    private val heartRateZoneDataSaver: HeartRateZoneSaver,
    private val listener: Listener,
    optionSelectListener: OptionSelectListener? = null,
    scope: CoroutineScope = MainScope()
) : CoroutinesScene<SliderContainer>(optionSelectListener, scope), SceneViewFactory2 {

    /**
     * Holds the job that delivers the latest save outcome to the view. It is cancelled before a
     * new one starts, so only the newest outcome reaches the view and the listener.
     */
    private var saveResultJob: Job? = null


    interface Listener {
        fun onSliderConfirmed()
        fun onRetry()
        fun onSaved()
    }

    override fun createHolder(presenter: ViewPresenter<*>, group: ViewGroup): ViewHolder2 {
        return super<SceneViewFactory2>.createHolder(presenter, group)
    }

    override fun onStart() {
        super.onStart()
        stopJobs.add(scope.launch {
            val result = heartRateZoneDataProvider.fetch()
            // A Failure and a Success holding an empty option both end as null here.
            val heartRateZones = when (result) {
                is Result4.Success -> result.value
                is Result4.Failure -> null
            }?.orNull()
            // Falls back to the default zones when nothing could be loaded
            view?.setValues(heartRateZones ?: HeartRateZones.default)
        })
        stopJobs.add(viewFlow.whenAvailable { it.saveClicks() }.onEach {
            saveHeartRateZoneData(it)
        }.launchIn(scope))

        stopJobs.add(viewFlow.whenAvailable { it.upClicks }.onEach {
            listener.onSliderConfirmed()
        }.launchIn(scope))

    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return ConfigureSliderView(parent.inflateView(R.layout.configure_slider_scene, false))
    }

    override fun matches(presenter: ViewPresenter<*>): Boolean {
        return super<SceneViewFactory2>.matches(presenter)
    }

    private suspend fun saveHeartRateZoneData(zones: HeartRateZones) {
        // The view is marked busy before the suspending save, so the busy state covers the whole
        // wait.
        view?.setBusy(true)
        val result = heartRateZoneDataSaver.save(zones)
        saveResultJob?.cancel()
        // Runs for each view the flow emits, so a view that is attached later still has its busy
        // state cleared and gets the outcome. A null view only triggers the listener on success.
        saveResultJob = viewFlow.onEach {
            it?.setBusy(false)
            when (result) {
                is Result4.Success -> listener.onSaved()
                is Result4.Failure -> it?.showDismissDialog {
                    listener.onRetry()
                }
            }
        }.launchIn(scope)
    }
}
