package unnamed

import io.reactivex.Observable

/** A page with a toolbar to go up and a button to retry what failed, its views looked up in [containerView]. */
interface RetryView : DisposableHost, HasContainerView {
    val upClicks: Observable<Unit>
    val retryClicks: Observable<Unit>
}
