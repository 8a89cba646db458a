package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.sessions.modes.fitness.FitnessSessionView;

/**
 * Adapts FitnessSessionView to ViewHolder2 and HeartRateDialSession. Every call is forwarded to
 * the wrapped view.
 */
public final class FitnessSessionWrapper implements ViewHolder2, HeartRateDialSession {

  public final FitnessSessionView view;

  public FitnessSessionWrapper(FitnessSessionView view) {
    this.view = view;
  }

  @Override
  public Observable2<VoidResult> getPauseClicks() {
    return view.getPauseClicks();
  }

  @Override
  public Observable2<VoidResult> getConfirmStopClicks() {
    return view.getConfirmStopClicks();
  }

  @Override
  public List<DataContainer> getDataContainers() {
    return view.getDataContainers();
  }

  @Override
  public HeartRateDialContainer getHeartRateDialContainer() {
    return view.getHeartRateDialContainer();
  }

  @Override
  public void setSessionAction(SessionAction sessionAction) {
    // Null is rejected here before it can reach the view.
    Intrinsics.checkNotNullParameter(sessionAction, "sessionAction");
    view.setSessionAction(sessionAction);
  }

  @Override
  public View getView() {
    // The holder's view is the wrapped session view itself.
    return view;
  }
}
