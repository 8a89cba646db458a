/*
 * Starts a Strava disconnect when the presenter starts and reports the outcome to StravaListener
 * on the Android main thread. The result is a Result4 that is either Success or Failure. The
 * presenter also acts as a view factory that inflates the disconnect_strava layout.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class DisconnectStravaPresenter(
  private val disconnectStravaInteractor: DisconnectStravaInteractor,
  private val listener: StravaListener
) : BasePresenter<SceneState>(null), SceneViewFactory2 {
  interface StravaListener {
    fun onStravaDisconnected()
    /**
     * Receives the error carried by a Result4.Failure of the disconnect.
     */
    fun onStravaDisconnectFailed(errorType: HttpError)
  }

  override fun onStart() {
    super.onStart()

    // Each onStart issues a new disconnect request, and its subscription is held in disposables.
    disposables += disconnectStravaInteractor.disconnect()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { result ->
        when (result) {
          is Result4.Success -> listener.onStravaDisconnected()
          is Result4.Failure -> listener.onStravaDisconnectFailed(result.error)
        }
      }
  }

  override fun createViewHolder(parent: ViewGroup): ViewHolder {
    val view = parent.inflateView(R.layout.disconnect_strava)
    return ViewHolder(view)
  }

  companion object {
    /**
     * Built only from the class, with no suffix.
     */
    private val key = PresenterKey.forClass(DisconnectStravaPresenter::class)
  }

}
