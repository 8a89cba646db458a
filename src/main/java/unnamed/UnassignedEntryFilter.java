/*
 * Predicate over a (training program, workouts) entry that is true only for the null key, which
 * holds the workouts without a program. buildYearSections uses it to move that group after the
 * named ones.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnassignedEntryFilter extends Lambda implements Function1 {
   public static final UnassignedEntryFilter INSTANCE = new UnassignedEntryFilter();

   public UnassignedEntryFilter() {
      super(1);
   }

   public final Boolean invoke(Map.Entry<WorkoutSummary2.TrainingProgramInfo, ? extends List<WorkoutSummary2>> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getKey() == null;
   }

   @Override
   public Object invoke(Object o) {
      return invoke((Map.Entry) o);
   }
}
