/*
 * Adapts a DefaultSessionView to the ViewHolder2 and SessionScreen interfaces. The click streams,
 * the data containers and the session action are forwarded straight to the view, and the view
 * itself serves as the Android view. Session data is the only member that is not a plain
 * pass-through: it wraps the view's dial container in a DialPresenter.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.sessions.modes.defaultmode.DefaultSessionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class DefaultSessionWrapper implements ViewHolder2, SessionScreen {

  public final DefaultSessionView view;

  public DefaultSessionWrapper(DefaultSessionView view) {
    this.view = view;
  }

  @Override
  public Observable<Unit> getPauseClicks() {
    return view.getPauseClicks();
  }

  @Override
  public Observable<Unit> getConfirmStopClicks() {
    return view.getConfirmStopClicks();
  }

  @Override
  public List<DataContainer> getDataContainers() {
    return view.getDataContainers();
  }

  @Override
  public DialContract getSessionData() {
    // Each call builds a fresh DialPresenter over the same dial container; no instance is cached.
    return new DialPresenter(view.getDialContainer());
  }

  @Override
  public void setSessionAction(SessionAction sessionAction) {
    Intrinsics.checkNotNullParameter(sessionAction, "sessionAction");
    view.setSessionAction(sessionAction);
  }

  @Override
  public View getView() {
    return view;
  }
}
