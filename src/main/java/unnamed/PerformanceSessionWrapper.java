/*
 * Adapts a PerformanceSessionView to ViewHolder2 and MovingGraphSession by forwarding each member
 * to the wrapped view. This covers the pause and confirm-stop click streams, the data containers,
 * the moving graph container and the session action. The view itself is returned as the Android
 * view, and the wrapper adds no state of its own.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.sessions.modes.performance.PerformanceSessionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class PerformanceSessionWrapper implements ViewHolder2, MovingGraphSession {

  public final PerformanceSessionView view;

  public PerformanceSessionWrapper(PerformanceSessionView view) {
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
  public MovingGraphViewContract getMovingGraphContainer() {
    return view.getMovingGraphContainer();
  }

  @Override
  public void setSessionAction(SessionAction sessionAction) {
    Intrinsics.checkNotNullParameter(sessionAction, "sessionAction");
    // A null action fails here before it reaches the view.
    view.setSessionAction(sessionAction);
  }

  @Override
  public View getView() {
    return view;
  }
}
