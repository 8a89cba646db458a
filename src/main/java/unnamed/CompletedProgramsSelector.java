/*
 * Kotlin one-argument function that maps a ScreenView to its getPlans() stream of CompletedProgram
 * values; TrainingProgramsPresenter hands INSTANCE to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class CompletedProgramsSelector extends Lambda<Observable<CompletedProgram>> implements Function1<ScreenView, Observable<CompletedProgram>> {
   public static final CompletedProgramsSelector INSTANCE = new CompletedProgramsSelector();

   public CompletedProgramsSelector() {
      // The 1 given to Lambda is the function's arity, matching invoke's one parameter.
      super(1);
   }

   @Override
   public final Observable<CompletedProgram> invoke(ScreenView it) {
      return it.getPlans();
   }
}
