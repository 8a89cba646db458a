/*
 * Predicate over a (training program, workouts) entry that is true only when the program key is
 * non-null. buildYearSections uses it to keep named groups ahead of the group without a program.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NamedEntryFilterYear extends Lambda implements Function1 {
    public static final NamedEntryFilterYear INSTANCE = new NamedEntryFilterYear();

    public NamedEntryFilterYear() {
        super(1);
    }

    public final Boolean invoke(Map.Entry<WorkoutSummary2.TrainingProgramInfo, ? extends List<WorkoutSummary2>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getKey() != null;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to Map.Entry and delegates to the typed
        // check.
        return invoke((Map.Entry) o);
    }

}
