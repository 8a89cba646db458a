package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResultComponentFactory implements RequestFactory5 {
  public final SessionSummaryPresenterFactory sessionResultSceneFactory;

  public SessionResultComponentFactory(SessionSummaryPresenterFactory sessionResultSceneFactory) {
    Intrinsics.checkNotNullParameter(sessionResultSceneFactory, "sessionResultSceneFactory");
    this.sessionResultSceneFactory = sessionResultSceneFactory;
  }

  @Override
  public Navigator createRequest(RequestBuilder2.Listener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    return new RequestBuilder2(sessionResultSceneFactory, listener);
  }
}
