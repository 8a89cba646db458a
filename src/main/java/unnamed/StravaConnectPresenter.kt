/*
 * Presenter that builds its view from the strava_connect layout and, while started, turns the
 * view's down clicks into onConnectStravaClicked and its up clicks into onUpClicked on the
 * Listener.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign

class StravaConnectPresenter (
    private val listener: Listener
) : BasePresenter<ClickSource>(null), SceneViewFactory2 {

    companion object Factory {

        /**
         * Appends _new to the class key's value, so this key's value differs from the plain class
         * key's value.
         */
        fun createKey(): PresenterKey = PresenterKey("${PresenterKey.forClass(StravaConnectPresenter::class).value}_new")
    }

    override fun getKey(): PresenterKey = createKey()

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        StravaConnectView(viewGroup.inflateView(R.layout.strava_connect))

    private object ConnectStravaClicksGetter : (ClickSource) -> Observable<Unit> {
        override fun invoke(it: ClickSource) = it.getDownClicks()
    }

    private object UpClicksGetter : (ClickSource) -> Observable<Unit> {
        override fun invoke(it: ClickSource) = it.getUpClicks()
    }

    interface Listener {
        fun onUpClicked()
        fun onConnectStravaClicked()
    }

    override fun onStart() {
        super.onStart()
        // The connect callback is driven by the view's down clicks, fetched through the getter
        // object once a view is available.
        val connectDownClicks = view.whenAvailable(ConnectStravaClicksGetter)
        val connectClicks = connectDownClicks.subscribe { listener.onConnectStravaClicked() }
        // Each subscription is kept in disposables rather than held by this class.
        disposables += connectClicks

        val upDownClicks = view.whenAvailable(UpClicksGetter)
        val upClicks = upDownClicks.subscribe { listener.onUpClicked() }
        disposables += upClicks
    }
}
