/*
 * Screen whose scene is a SelectVideoPresenter built from the plan source, the session list source
 * and the optional option-select listener; the presenter's callbacks reach this screen's Listener
 * through an inner bridge.
 */
package unnamed

import java.time.Duration

class VideoSelectionScreen(
    private val localVideoTrainingPlanIdCreator: LocalVideoTrainingPlanSource,
    private val selectVideoViewModelsProvider: SessionListSource,
    private val listener: Listener,
    navOptions: NavOptions? = null
) : BaseScreen(navOptions) {

    /**
     * It is inner so it can reach the outer listener; the presenter's duration argument is passed
     * on as the starting position.
     */
    inner class ListenerBridge : SelectVideoPresenter.Listener {
        override fun onCancel() {
            listener.onCancel()
        }

        override fun onVideoSelected(localTrainingPlanId: TrainingPlanId, duration: Duration, hlsUrl: HlsUrl) {
            listener.onVideoSelected(localTrainingPlanId, duration, hlsUrl)
        }
    }

    interface Listener {
        fun onCancel()
        fun onVideoSelected(
            localTrainingPlanId: TrainingPlanId,
            startingPositionSeconds: Duration,
            hlsUrl: HlsUrl
        )
    }

    override fun createScene(optionSelectListener: OptionSelectListener?): ViewPresenter<*> {
        return SelectVideoPresenter(localVideoTrainingPlanIdCreator, selectVideoViewModelsProvider, ListenerBridge(), optionSelectListener)
    }
}
