/*
 * Scene for a row tutorial video. It fetches the video URL on start and on each retry click,
 * caches the result, and replays it into any view bound later. Up clicks are forwarded to the
 * listener.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RowTutorialScene(
    private val rowTutorialVideoUrlProvider: RowTutorialVideoUrlProvider,
    private val listener: RowTutorialScene.Listener
) : CoroutinesScene<RowTutorialView>(null), SceneViewFactory2 {

    /**
     * Last fetched result; it stays null until a fetch completes, and becomes null again if the
     * provider returns null.
     */
    private var tutorialVideoUrl: Result4<String>? = null

    override fun onStart() {
        super.onStart()

        scope.launch {
            setVideoUrl(rowTutorialVideoUrlProvider.getVideoUrl())
        }

        stopJobs += viewFlow.whenAvailable { it.upClicks }
            .onEach {
                listener.onUpClicked()
            }
            .launchIn(scope)

        stopJobs += viewFlow.whenAvailable { it.retryClicks }
            .onEach {
                setVideoUrl(rowTutorialVideoUrlProvider.getVideoUrl())
            }
            .launchIn(scope)

    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return RowTutorialViewController(parent.inflateView(R.layout.row_tutorial_scene) as ViewGroup)
    }

    override fun bindView(v: RowTutorialView) {
        super.bindView(v)
        // A view bound after the fetch finishes still gets the cached result, because setVideoUrl
        // only reached whatever view was attached at that moment.
        tutorialVideoUrl?.let(v::onTryUrlResult)
    }

    interface Listener {
        fun onUpClicked()
    }

    private fun setVideoUrl(videoUrl: Result4<String>?) {
        this.tutorialVideoUrl = videoUrl
        // A null result is still cached, which clears any earlier URL, but nothing is pushed to
        // the view.
        if (videoUrl == null) return
        view?.onTryUrlResult(videoUrl)
    }
}
