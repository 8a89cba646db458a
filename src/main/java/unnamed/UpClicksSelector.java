package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Stateless selector of the view's up-click stream; the presenter uses the shared INSTANCE.
 * Shared stateless selector that picks the up click stream from a view.
 * Stateless selector shared through INSTANCE. It returns the up-click stream of a details view.
 * Selects the up-click stream of a view.
 * Singleton selector that hands whenAvailable the up-click stream of a PasswordScreen.
 * Stateless singleton that selects the view's up clicks, which are forwarded to the listener.
 */
public final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<Object, Observable<Unit>> {
  public static final UpClicksSelector INSTANCE = new UpClicksSelector();
  public static final UpClicksSelector instance = INSTANCE;

  public UpClicksSelector() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(Object it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (it instanceof TrainingPlanView) {
      return ((TrainingPlanView) it).getUpClicks();
    }
    if (it instanceof TrainingProgramDetailsView) {
      return ((TrainingProgramDetailsView) it).getUpClicks();
    }
    if (it instanceof QrCodeView) {
      return ((QrCodeView) it).getUpClicks();
    }
    if (it instanceof PasswordScreen) {
      return ((PasswordScreen) it).getUpClicks();
    }
    if (it instanceof TrainingView) {
      return ((TrainingView) it).getUpClicks();
    }
    return ((DistanceTrainingView) it).getUpClicks();
  }
}
