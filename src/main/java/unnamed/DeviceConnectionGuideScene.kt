package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.deviceconnection.navigation.guide.internal.DeviceConnectionGuideView

/**
 * The step-by-step guide to connecting the ergometer (the pages of [ExerciseItems]); done on its last page, or
 * skipped, it tells [listener].
 */
class DeviceConnectionGuideScene(private val listener: Listener) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onGuideDone()
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { host ->
            val guide = host.view as DeviceConnectionGuideView
            guide.setTitle(guide.resources.getString(ExerciseItems.TITLE_RES))
            guide.setFramesViewPager(ExerciseItems.ITEMS)
            guide.doneWithInstructionsClicks
        }.subscribe { listener.onGuideDone() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.device_connection_guide) as ViewGroup)
}
