package unnamed;

public final class DownClicksSelector extends LambdaBase<Observable2<VoidResult>> implements UnaryFunction<DistanceTrainingView, Observable2<VoidResult>> {
  public static final DownClicksSelector INSTANCE = new DownClicksSelector();

  public DownClicksSelector() {
    super(1);
  }

  @Override
  public final Observable2<VoidResult> invoke(DistanceTrainingView it) {
    NullChecks.checkParameterNotNull(it, "it");
    // Returns promo clicks, which the presenter reports to its listener as down clicks.
    return it.getPromoClicks();
  }
}
