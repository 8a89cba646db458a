package unnamed;

public final class PremiumCheckoutPresenter extends BasePresenter<PremiumCheckoutView> {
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
  public void bind() {
    // super.bind runs first so the base presenter is set up before this subscription is added.
    super.bind();
    CompositeDisposable disposables = getDisposables();
    // Each subscribe click asks the listener for checkout. The click value itself is ignored.
    Disposable it = whenAvailable(observeView(), SubscribeClicksSelector.INSTANCE).subscribe(click -> PremiumCheckoutPresenter.handleSubscribeClick(PremiumCheckoutPresenter.this, (VoidResult) click));
    Intrinsics.checkNotNullExpressionValue(it, "view.whenAvailable { it.\u2026ckoutPremiumRequested() }");
    // Added to the presenter's disposables so the subscription shares their lifetime.
    DisposableExtensions.plusAssign(disposables, it);
  }

  public static final void handleSubscribeClick(PremiumCheckoutPresenter this$0, VoidResult voidResult) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.listener.onCheckoutPremiumRequested();
  }
}
