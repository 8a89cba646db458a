/*
 * Pushes each visualisation data update to the latest bound sink and drops updates while no sink
 * is bound. The collecting job is added to stopJobs.
 */
package unnamed

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RowingTogetherVisualisationPresenter(
  private val rowingTogetherVisualisationDataProvider: VisualisationDataProvider
) : CoroutinesScene<UserDataSink>(null) {

  override fun onStart() {
    super.onStart()
    stopJobs += rowingTogetherVisualisationDataProvider.data()
      .combineWithLatestView()
      .onEach { (data, sink) -> sink?.setUserData(data) }
      .launchIn(scope)
  }
}
