package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResultSceneCreator implements SessionResultNavigatorFactory {
  public final SessionSummaryPresenterFactory sceneFactory;

  public SessionResultSceneCreator(SessionSummaryPresenterFactory sessionResultSceneFactory) {
    Intrinsics.checkNotNullParameter(sessionResultSceneFactory, "sessionResultSceneFactory");
    this.sceneFactory = sessionResultSceneFactory;
  }

  /** Creates a fresh request. */
  @Override
  public Navigator createRequest(SessionResultNavigator.Listener requestListener) {
    Intrinsics.checkNotNullParameter(requestListener, "listener");
    // Each call builds a new SessionResultNavigator that shares the single scene factory.
    return new SessionResultNavigator(sceneFactory, requestListener);
  }
}
