package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless selector of the view's up-click stream; the presenter uses the shared INSTANCE.
 */
public final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<DistanceTrainingView, Observable<Unit>> {
  public static final UpClicksSelector INSTANCE = new UpClicksSelector();

  public UpClicksSelector() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(DistanceTrainingView it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getUpClicks();
  }
}
