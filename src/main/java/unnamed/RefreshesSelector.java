package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

/**
 * Maps a view to getRefreshes(), which onAttach routes to the refresh handler.
 */
public final class RefreshesSelector extends Lambda<Observable<Unit>> implements Function1<ScreenView, Observable<Unit>> {
   public static final RefreshesSelector INSTANCE = new RefreshesSelector();

   public RefreshesSelector() {
      super(1);
   }

   @Override
   public final Observable<Unit> invoke(ScreenView it) {
      return it.getRefreshes();
   }
}
