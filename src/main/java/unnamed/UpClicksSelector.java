package unnamed;

/**
 * Stateless selector of the view's up-click stream; the presenter uses the shared INSTANCE.
 */
public final class UpClicksSelector extends LambdaBase<Observable2<VoidResult>> implements UnaryFunction<DistanceTrainingView, Observable2<VoidResult>> {
  public static final UpClicksSelector INSTANCE = new UpClicksSelector();

  public UpClicksSelector() {
    super(1);
  }

  @Override
  public final Observable2<VoidResult> invoke(DistanceTrainingView it) {
    NullChecks.checkParameterNotNull(it, "it");
    return it.getUpClicks();
  }
}
