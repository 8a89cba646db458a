/*
 * Runs three subscriptions from onStart, each attached through view.whenAvailable. The provider's
 * list feeds the video list on the main thread. Each selection loads a plan and then reports it
 * with the video's stream. An up-click on the toolbar cancels. Everything is disposed through
 * disposables.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.time.Duration
import pelsanor.connect.sessions.selectsessiontype.video.SelectVideoRecyclerView

/**
 * The list of scenery videos: shows what the provider lists, and for a picked video stores a
 * local time plan of the video's length and hands it on with the video's stream.
 */
class SelectVideoPresenter(
    private val localVideoTrainingPlanIdCreator: LocalVideoTrainingPlanSource,
    private val selectVideoViewModelsProvider: SessionListSource,
    private val listener: Listener,
    savedState: OptionSelectListener?,
) : BasePresenter<ViewGroupHost>(savedState), SceneViewFactory2 {

    interface Listener {
        fun onCancel()
        fun onVideoSelected(localTrainingPlanId: TrainingPlanId, duration: Duration, hlsUrl: HlsUrl)
    }

    override fun onStart() {
        super.onStart()
        // The work lives in doOnNext, so the empty subscribe only keeps the chain alive until
        // disposables are cleared.
        disposables += view.whenAvailable { host ->
            selectVideoViewModelsProvider.observeItems()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { host.videoList().viewModels = it }
        }.subscribe()
        // Each loaded plan is paired with its video so the stream's URL survives the asynchronous
        // load. With flatMapSingle, several quick picks each load and report, in the order they
        // complete. The duration reported is the plan's.
        disposables += view.whenAvailable { it.videoList().selectedVideoViewModel }
            .flatMapSingle { video ->
                localVideoTrainingPlanIdCreator.loadPlan(video.duration, video.title).map { plan -> plan to video }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (plan, video) -> listener.onVideoSelected(plan.id, plan.duration, video.hlsUrl) }
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onCancel() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.select_video) as ViewGroup)

    /**
     * Looked up on the given host at each call, with nothing cached.
     */
    private fun ViewGroupHost.videoList(): SelectVideoRecyclerView = view.findViewById(R.id.videoList)
}
