package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless shared function mapping an up-button view to its up-click stream.
 */
public final class UpClicksGetter extends Lambda<Observable<Unit>> implements Function1<UpButtonView, Observable<Unit>> {
  public static final UpClicksGetter INSTANCE = new UpClicksGetter();

  public UpClicksGetter() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(UpButtonView it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getUpClicks();
  }
}
