/*
 * Keeps only the workouts enrolled in the training program chosen by an OnTrainingProgram trigger.
 * It compares each workout's enrollment id with the trigger's id using null-safe equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SelectedWorkoutFilter extends Lambda<Boolean> implements Function1<WorkoutSummary2, Boolean> {
    public final WorkoutTrigger selectedWorkoutFilter;

    public SelectedWorkoutFilter(final WorkoutTrigger selectedWorkoutFilter) {
        super(1);
        this.selectedWorkoutFilter = selectedWorkoutFilter;
    }

    @Override
    public final Boolean invoke(WorkoutSummary2 workout) {
        Intrinsics.checkNotNullParameter(workout, "it");
        final WorkoutSummary2.TrainingProgramInfo info = workout.getTrainingProgramInfo();
        // The trigger is cast on every call, so any other trigger type throws ClassCastException.
        // A workout without program info matches only when the trigger's id is null as well.
        return Intrinsics.areEqual(info == null ? null : info.getEnrollmentId(), ((WorkoutTrigger.OnTrainingProgram)this.selectedWorkoutFilter).getId());
    }
}
