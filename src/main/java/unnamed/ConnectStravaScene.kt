package unnamed

import io.reactivex.disposables.Disposable

/**
 * Opens the page where the user connects Strava (SceneCreator starts it in the browser with
 * [urlData]); the listener hears when the user comes back from it.
 */
class ConnectStravaScene(
    val urlData: ConnectStravaUrlData,
    private val listener: Listener,
) : ViewPresenter<StreamProvider> {

    interface Listener {
        fun onReturned()
    }

    private var returned: Disposable? = null

    override fun getKey(): PresenterKey = Companion.key

    override fun bindView(view: StreamProvider) {
        returned = view.observe { listener.onReturned() }
    }

    override fun unbindView(view: StreamProvider) {
        returned?.dispose()
        returned = null
    }

    companion object {
        val key: PresenterKey = PresenterKey.forClass(ConnectStravaScene::class)
    }
}
