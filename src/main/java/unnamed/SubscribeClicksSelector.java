package unnamed;

/**
 * Stateless selector shared as INSTANCE. It maps a bound view to its subscribe-click stream.
 */
public final class SubscribeClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<PremiumCheckoutView, Observable2<VoidResult>> {
  public static final SubscribeClicksSelector INSTANCE = new SubscribeClicksSelector();

  public SubscribeClicksSelector() {
    super(1);
  }

  @Override
  public final Observable2<VoidResult> invoke(PremiumCheckoutView view) {
    Intrinsics.checkNotNullParameter(view, "it");
    return view.getSubscribeClicks();
  }
}
