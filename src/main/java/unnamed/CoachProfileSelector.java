/*
 * Kotlin one-argument function that maps a ScreenView to its getSelections() stream of
 * CoachProfile values; the presenter passes INSTANCE to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class CoachProfileSelector extends Lambda<Observable<CoachProfile>> implements Function1<ScreenView, Observable<CoachProfile>> {
   public static final CoachProfileSelector INSTANCE = new CoachProfileSelector();

   public CoachProfileSelector() {
      // The 1 given to Lambda is the arity, matching invoke's single parameter.
      super(1);
   }

   @Override
   public final Observable<CoachProfile> invoke(ScreenView it) {
      return it.getSelections();
   }
}
