package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Maps a view to getRefreshes(), which onAttach routes to the refresh handler.
 * Stateless selector shared through INSTANCE. It returns the view's refresh request stream.
 * Stateless singleton that selects the view's refresh stream; each refresh triggers a save.
 * Singleton selector for whenAvailable that picks the refresh stream from the dashboard view.
 */
public final class RefreshesSelector extends Lambda<Observable<Unit>> implements Function1<Object, Observable<Unit>> {
   public static final RefreshesSelector INSTANCE = new RefreshesSelector();

   public RefreshesSelector() {
      super(1);
   }

   @Override
   public final Observable<Unit> invoke(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (it instanceof TrainingProgramDetailsView) {
         return ((TrainingProgramDetailsView) it).getRefreshes();
      }
      if (it instanceof TrainingView) {
         return ((TrainingView) it).getRefreshes();
      }
      if (it instanceof WorkoutContract) {
         return ((WorkoutContract) it).getRefreshes();
      }
      return ((ScreenView) it).getRefreshes();
   }
}
