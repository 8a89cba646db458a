/*
 * Function object that maps a session result view to its up-click stream; the summary presenter
 * uses the shared INSTANCE as its dismiss source, which discards the results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class DismissClicksSelector extends Lambda<Observable<Unit>> implements Function1<SessionResultView, Observable<Unit>> {
   public static final DismissClicksSelector INSTANCE = new DismissClicksSelector();

   public DismissClicksSelector() {
      super(1);
   }

   @Override
   public final Observable<Unit> invoke(SessionResultView it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getUpClicks();
   }
}
