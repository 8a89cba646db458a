/*
 * Stateless singleton function that returns a DistanceTrainingView's promo-click stream. The
 * distance presenter subscribes to it through whenAvailable and reports each click to its listener
 * as onDownClicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class DownClicksSelector extends Lambda<Observable<Unit>> implements Function1<DistanceTrainingView, Observable<Unit>> {
  public static final DownClicksSelector INSTANCE = new DownClicksSelector();

  public DownClicksSelector() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(DistanceTrainingView it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getPromoClicks();
  }
}
