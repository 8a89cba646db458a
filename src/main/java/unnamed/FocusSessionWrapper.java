/*
 * Adapts a FocusSessionView to ViewHolder2 and MetronomeSessionView. Every member forwards to the
 * view, including the metronome container, which is typed as SummaryScene. The wrapped view itself
 * serves as the Android view.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.session.focus.FocusSessionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class FocusSessionWrapper implements ViewHolder2, MetronomeSessionView {

  public final FocusSessionView view;

  public FocusSessionWrapper(FocusSessionView view) {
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
  public SummaryScene getMetronomeContainer() {
    return view.getMetronomeContainer();
  }

  @Override
  public void setSessionAction(SessionAction sessionAction) {
    // A null action fails here before it reaches the view.
    Intrinsics.checkNotNullParameter(sessionAction, "sessionAction");
    view.setSessionAction(sessionAction);
  }

  @Override
  public View getView() {
    return view;
  }
}
