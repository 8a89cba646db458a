package unnamed;

import pelsanor.connect.ui.dial.RotatingDialView;

/**
 * Selects every dial action, releases included; the presenter pairs each with the bound view
 * before applying it.
 */
public final class DialSelectionSelector extends LambdaBase<Observable2<RotatingDialView.Action>> implements UnaryFunction<DistanceTrainingView, Observable2<RotatingDialView.Action>> {
  public static final DialSelectionSelector INSTANCE = new DialSelectionSelector();

  public DialSelectionSelector() {
    super(1);
  }

  @Override
  public final Observable2<RotatingDialView.Action> invoke(DistanceTrainingView it) {
    NullChecks.checkParameterNotNull(it, "it");
    return it.getDialChanges();
  }
}
