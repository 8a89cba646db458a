package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.deviceconnection.navigation.guide.internal.DeviceConnectionGuideView

/**
 * A guide's pages ([frames], opened at [startFrame]) under the guide's title; done on its last page, or skipped,
 * it tells [listener], as it does the redirect a page's link asks for.
 */
class FramesPresenter(
    private val startFrame: Int,
    private val frames: List<GuideFrame>,
    private val listener: Listener,
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onDone()

        fun onRedirect(redirectAction: RedirectAction)
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { host ->
            val guide = host.view as DeviceConnectionGuideView
            guide.setTitle(guide.resources.getString(ExerciseItems.TITLE_RES))
            guide.setFramesViewPager(frames)
            guide.showFrame(startFrame)
            guide.doneWithInstructionsClicks
        }.subscribe { listener.onDone() }
        disposables += view.whenAvailable { host -> (host.view as DeviceConnectionGuideView).redirectActionClicks }
            .subscribe { listener.onRedirect(it) }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.device_connection_guide) as ViewGroup)
}
