/*
 * Starts a single fetch from requestExecutor each time the scene starts, and passes the outcome to
 * the listener. While the fetch is running, the scene shows the executing_request layout.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.launch

/**
 * Runs the request when the scene starts and passes its outcome to the listener.
 */
internal class RequestScene<Result : Any, Error : Any>(
  private val requestExecutor: AsyncResultSource<Result, Error>,
  private val listener: Listener<Result, Error>
) : CoroutinesScene<SceneState>(null), SceneViewFactory2 {
  interface Listener<Result : Any, Error : Any> {
    fun onSuccess(result: Result)
    fun onError(error: Error)
  }

  override fun onStart() {
    super.onStart()

    // The coroutine is launched and onStart returns without waiting for the fetch to finish.
    stopJobs += run {
      scope.launch {
        val result = requestExecutor.fetch()
        // A Failure calls only onError, and a Success calls only onSuccess, so each fetch notifies
        // the listener at most once.
        when (result) {
          is AsyncResultSource.Outcome.Failure -> {
            listener.onError(result.error)
          }
          is AsyncResultSource.Outcome.Success -> {
            listener.onSuccess(result.result)
          }
        }
      }
    }
  }

  override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
    LoadingStateView(parent.inflate(R.layout.executing_request))
}
