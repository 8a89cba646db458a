/*
 * Kotlin one-argument function mapping a ScreenView to its getErrors() stream, typed as
 * TrainingProgram2; the presenter passes INSTANCE to whenAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ProgramsSelector extends Lambda<Observable<TrainingProgram2>> implements Function1<ScreenView, Observable<TrainingProgram2>> {
   public static final ProgramsSelector INSTANCE = new ProgramsSelector();

   public ProgramsSelector() {
      // The 1 given to Lambda is the function's arity.
      super(1);
   }

   @Override
   public final Observable<TrainingProgram2> invoke(ScreenView it) {
      return it.getErrors();
   }
}
