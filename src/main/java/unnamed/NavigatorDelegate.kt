/*
 * Wraps a NavigationHost and forwards all of its members, but changes createSession. The navigator
 * is attached to NavigationHelper before the wrapped session is created, and the returned session
 * detaches it again before closing the wrapped one.
 */
package unnamed

class NavigatorDelegate private constructor(
  private val delegate: NavigationHost,
  private val navigatorProvider: NavigatorProvider
) : NavigationHost by delegate {

  override fun createSession(navigator: Navigator): NavigationSession {
    NavigationHelper.helper.attach(navigatorProvider, navigator)
    val session = delegate.createSession(navigator)

    return object : NavigationSession {
      override val isActive: Boolean
        get() = session.isActive

      // Detaching before the wrapped close mirrors the attach-then-create order in createSession.
      override fun close() {
        NavigationHelper.helper.detach(navigatorProvider, navigator)
        session.close()
      }
    }
  }

  companion object Factory {

    fun create(
      delegate: NavigationHost,
      navigatorProvider: NavigatorProvider
    ): NavigatorDelegate {
      return NavigatorDelegate(delegate, navigatorProvider)
    }
  }
}
