/*
 * Singleton Kotlin function that picks the subscribe-click stream of a SubscribeSession;
 * PremiumCheckoutPresenter passes it to whenAvailable to reach the view's clicks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class SubscribeClicksSelector extends Lambda<Observable<Unit>> implements Function1<SubscribeSession, Observable<Unit>> {
  public static final SubscribeClicksSelector INSTANCE = new SubscribeClicksSelector();

  public SubscribeClicksSelector() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(SubscribeSession view) {
    Intrinsics.checkNotNullParameter(view, "it");
    return view.getSubscribeClicks();
  }
}
