/*
 * Calls listener.onFinished for each event on the view's onReturnedEvents stream, once a view is
 * available; the subscription joins disposables in onStart.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

class ReturnedEventsScene(
    private val listener: Listener
) : BasePresenter<AppSettingsLauncher>(null) {

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.onReturnedEvents }
            .subscribe { listener.onFinished() }
    }

    interface Listener {
        fun onFinished()
    }

    override fun getKey(): PresenterKey = KEY

    companion object {
        val KEY = PresenterKey.forClass(ReturnedEventsScene::class)
    }
}
