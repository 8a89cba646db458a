/*
 * Stateless singleton function that takes a DistanceTrainingView and returns its stream of
 * rotating-dial actions, which the distance presenter feeds to whenAvailable to drive dial
 * updates.
 */
package unnamed;

import pelsanor.connect.ui.dial.RotatingDialView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class DialSelectionSelector extends Lambda<Observable<RotatingDialView.Action>> implements Function1<DistanceTrainingView, Observable<RotatingDialView.Action>> {
  public static final DialSelectionSelector INSTANCE = new DialSelectionSelector();

  public DialSelectionSelector() {
    super(1);
  }

  @Override
  public final Observable<RotatingDialView.Action> invoke(DistanceTrainingView it) {
    // A null view fails here with Kotlin's parameter check instead of reaching getDialChanges.
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getDialChanges();
  }
}
