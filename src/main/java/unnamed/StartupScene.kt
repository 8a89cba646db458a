/*
 * Once started, fetches the startup status inside the scene's coroutine scope and hands the result
 * to the listener. Its view is a plain inflated layout with no bindings.
 */
package unnamed


import android.view.View
import android.view.ViewGroup
import pelsanor.connect.R
import kotlinx.coroutines.launch

class StartupScene(
  startupStatusProvider: PlayerStateFetcher,
  private val listener: StartupListener
) : CoroutinesScene<SceneState>(null), SceneViewFactory2 {

  private val statusProvider: PlayerStateFetcher = startupStatusProvider

  interface StartupListener {
    fun onStartupStatus(status: StartupStatus)
  }

  override fun onStart() {
    super.onStart()
    scope.launch {
      val status = statusProvider.fetchState()
      listener.onStartupStatus(status)
    }
  }

  override fun createViewHolder(parent: ViewGroup): ViewHolder2 = object : ViewHolder2 {
    override val view: View = parent.inflate(R.layout.startup_scene)
  }

}
