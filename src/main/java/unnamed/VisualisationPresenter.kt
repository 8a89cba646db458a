package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shows in the bound main-visualisation slot the presenter of the visualisation that
 * [selectedVisualisationProvider] selects; a key without a presenter leaves the slot as it is.
 * Every visualisation presenter follows this presenter's lifecycle.
 */
class VisualisationPresenter(
    private val selectedVisualisationProvider: SelectedVisualisationProvider,
    private val mainVisualisationPresenters: Map<VisualisationKey, ViewPresenter<*>>
) : BasePresenter<MainVisualisationPresenter>() {

    override fun onCreate() {
        mainVisualisationPresenters.values.forEach { it.onCreate() }
    }

    override fun onStart() {
        mainVisualisationPresenters.values.forEach { it.onStart() }
        disposables.add(selectedVisualisationProvider.observeSelectedVisualisation()
            .distinctUntilChanged()
            .bind()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (key, slot) -> mainVisualisationPresenters[key]?.let { slot?.show(it) } })
    }

    override fun onPause() {
        mainVisualisationPresenters.values.forEach { it.onPause() }
    }

    override fun onStop() {
        super.onStop()
        mainVisualisationPresenters.values.forEach { it.onStop() }
    }
}
