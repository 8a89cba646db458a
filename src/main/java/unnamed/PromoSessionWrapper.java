/*
 * Adapts a PromoSessionView to ViewHolder2 and SubscribeSession. It exposes the view itself, and
 * it serves the view's confirm-stop click stream as the subscribe clicks.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.sessions.modes.promo.PromoSessionView;
import kotlin.Unit;
import io.reactivex.Observable;

public final class PromoSessionWrapper implements ViewHolder2, SubscribeSession {

  public final PromoSessionView view;

  public PromoSessionWrapper(PromoSessionView view) {
    this.view = view;
  }

  @Override
  public Observable<Unit> getSubscribeClicks() {
    return view.getConfirmStopClicks();
  }

  @Override
  public View getView() {
    return view;
  }
}
