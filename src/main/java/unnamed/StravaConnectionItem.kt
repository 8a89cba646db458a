package unnamed

import android.view.ViewGroup

class StravaConnectionItem(
    private val stravaConnectionProvider: StravaConnectionProvider,
    private val listener: Listener
) : BasePresenter<SceneState>(null),
    SceneViewFactory {

  override val key = KEY

  interface Listener {
    fun onConnected()
    fun onDisconnected()
  }

  override fun onAttach() {
    super.onAttach()
    // Disposed with the presenter.
    compositeDisposable += stravaConnectionProvider.isConnected()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { connectedToStrava ->
          if (connectedToStrava) {
            listener.onConnected()
          } else {
            listener.onDisconnected()
          }
        }
  }

  override fun createViewHolder(parent: ViewGroup): ViewHolder {
    val view = parent.inflateView(
        R.layout.strava_connection_item)
    return ViewWrapper2(view)
  }

  companion object {
    /**
     * Derived from the class, so every instance shares this key.
     */
    val KEY = PresenterKey.of(StravaConnectionItem::class)
  }

}
