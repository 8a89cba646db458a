/*
 * A screen whose scene is a ConnectionScene; its inner listener passes the scene's start, stop,
 * pause and resume callbacks unchanged to the RelayListener given to the screen.
 */
package unnamed

class ListenerRelayController(
  private val listener: RelayListener,
  navOptions: NavOptions? = null
): BaseScreen(navOptions) {

  override fun createScene(selectListener: OptionSelectListener?): ViewPresenter<out SceneState> {
    return ConnectionScene(
      listener = ForwardingListener(),
      optionSelectListener = selectListener
    )
  }

  /**
   * Inner, so it can reach the outer listener field.
   */
  private inner class ForwardingListener : ConnectionScene.Listener {

    override fun onStart() = listener.onStart()

    override fun onStop() = listener.onStop()

    override fun onPause() = listener.onPause()

    override fun onResume() = listener.onResume()
  }

  interface RelayListener {

    fun onStart()

    fun onStop()

    fun onPause()

    fun onResume()
  }
}
