package unnamed

import io.reactivex.Observable

/** The promo version of a premium session mode: it offers the subscription instead of the mode. */
interface SubscribeSession : SceneState {
    val subscribeClicks: Observable<Unit>
}
