/*
 * Builds a SessionResultNavigator for each listener, all sharing the presenter factory given at
 * construction. Both inputs are checked for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResultComponentFactory implements SessionResultNavigatorFactory {
  public final SessionSummaryPresenterFactory sessionResultSceneFactory;

  public SessionResultComponentFactory(SessionSummaryPresenterFactory sessionResultSceneFactory) {
    Intrinsics.checkNotNullParameter(sessionResultSceneFactory, "sessionResultSceneFactory");
    this.sessionResultSceneFactory = sessionResultSceneFactory;
  }

  @Override
  public Navigator createRequest(SessionResultNavigator.Listener listener) {
    // Fails fast on a null listener before any navigator is built.
    Intrinsics.checkNotNullParameter(listener, "listener");
    return new SessionResultNavigator(sessionResultSceneFactory, listener);
  }
}
