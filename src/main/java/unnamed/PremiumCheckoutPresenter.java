/*
 * Forwards each subscribe click from its SubscribeSession view to a Listener as
 * onCheckoutPremiumRequested.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class PremiumCheckoutPresenter extends BasePresenter<SubscribeSession> {
  public final Listener listener;

  public interface Listener {
    void onCheckoutPremiumRequested();
  }

  public PremiumCheckoutPresenter(Listener listener) {
    super(null);
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }

  @Override
  public void onStart() {
    super.onStart();
    CompositeDisposable disposables = getDisposables();
    // whenAvailable with SubscribeClicksSelector picks the view's click stream, and the
    // subscription goes into the presenter's CompositeDisposable so it is released with that
    // container.
    Disposable it = whenAvailable(getView(), SubscribeClicksSelector.INSTANCE).subscribe(click -> PremiumCheckoutPresenter.handleSubscribeClick(PremiumCheckoutPresenter.this, (Unit) click));
    Intrinsics.checkNotNullExpressionValue(it, "view.whenAvailable { it.\u2026ckoutPremiumRequested() }");
    DisposableKt.plusAssign(disposables, it);
  }

  public static final void handleSubscribeClick(PremiumCheckoutPresenter this$0, Unit voidResult) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.listener.onCheckoutPremiumRequested();
  }
}
