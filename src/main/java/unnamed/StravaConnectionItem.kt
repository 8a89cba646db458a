/*
 * A list item whose presenter, once started, relays every connection status emitted by the
 * provider to the listener on the main thread, calling onConnected for true and onDisconnected for
 * false. The view holder only inflates the layout and binds nothing.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class StravaConnectionItem(
    private val stravaConnectionProvider: StravaConnectionProvider,
    private val listener: Listener
) : BasePresenter<SceneState>(null),
    SceneViewFactory2 {

  override fun getKey(): PresenterKey = KEY

  interface Listener {
    fun onConnected()
    fun onDisconnected()
  }

  override fun onStart() {
    super.onStart()
    disposables += stravaConnectionProvider.isConnected()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { connectedToStrava ->
          if (connectedToStrava) {
            listener.onConnected()
          } else {
            listener.onDisconnected()
          }
        }
  }

  override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
    val view = parent.inflateView(
        R.layout.strava_connection_item)
    return PlainViewHolder(view)
  }

  companion object {
    /**
     * Derived from the class, so every instance reports the same key.
     */
    val KEY = PresenterKey.forClass(StravaConnectionItem::class)
  }

}
