/*
 * Adapts a FitnessSessionView to ViewHolder2 and HeartRateDialSession by forwarding each call to
 * the wrapped view. This covers the pause and confirm-stop click streams, the data containers, the
 * heart-rate dial container and the session action. It holds no state beyond the view, which is
 * also returned as the Android view.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.sessions.modes.fitness.FitnessSessionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class FitnessSessionWrapper implements ViewHolder2, HeartRateDialSession {

  public final FitnessSessionView view;

  public FitnessSessionWrapper(FitnessSessionView view) {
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
  public HeartRateDisplay getHeartRateDialContainer() {
    return view.getHeartRateDialContainer();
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
