/*
 * Turns a WorkoutTrigger into a FilterItem: a title, whether the filter is the current one, and,
 * for training programs only, an enrollment status. Program triggers give the program title and a
 * completed, unenrolled or null status; workout-type triggers give the type title and a null
 * status. Any other trigger subtype makes toSelectionState throw NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class FilterMapper {
    public static final FilterMapper INSTANCE;

    public final FilterItem.EnrollmentStatus toFilterState(WorkoutTrigger workoutTrigger) {
        FilterItem.EnrollmentStatus enrollmentStatus = null;
        // Triggers that are not training programs have no enrollment status.
        if (!(workoutTrigger instanceof WorkoutTrigger.OnTrainingProgram)) {
            return null;
        }
        WorkoutTrigger.OnTrainingProgram onTrainingProgram = (WorkoutTrigger.OnTrainingProgram)workoutTrigger;
        // Completion wins when both dates are set; with neither set the status stays null.
        if (onTrainingProgram.getCompletedAt() != null) {
            enrollmentStatus = new FilterItem.EnrollmentStatus.Completed(onTrainingProgram.getCompletedAt());
        } else if (onTrainingProgram.getUnenrolledAt() != null) {
            enrollmentStatus = new FilterItem.EnrollmentStatus.Unenrolled(onTrainingProgram.getUnenrolledAt());
        }
        return enrollmentStatus;
    }

    public final FilterItem.Title toSelectionState(WorkoutTrigger filterGraph) {
        FilterItem.Title title;
        if (filterGraph instanceof WorkoutTrigger.OnTrainingProgram) {
            WorkoutTrigger.OnTrainingProgram onTrainingProgram = (WorkoutTrigger.OnTrainingProgram)filterGraph;
            title = new FilterItem.Title.ProgramTitle(onTrainingProgram.getTrainingProgramTitle());
        } else if (filterGraph instanceof WorkoutTrigger.OnWorkoutType) {
            WorkoutTrigger.OnWorkoutType onWorkoutType = (WorkoutTrigger.OnWorkoutType)filterGraph;
            title = new FilterItem.Title.WorkoutTypeTitle(onWorkoutType.getType());
        } else {
            // Every other subtype fails here, so a new WorkoutTrigger subtype needs a branch of
            // its own.
            throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    public final FilterItem mapFilters(WorkoutTrigger workoutFilter, WorkoutTrigger currentWorkoutFilter) {
        Intrinsics.checkNotNullParameter(workoutFilter, "workoutFilter");
        Intrinsics.checkNotNullParameter(currentWorkoutFilter, "currentWorkoutFilter");
        // The item counts as selected when the two triggers are equal by equals, not when they are
        // the same object.
        return new FilterItem(this.toSelectionState(workoutFilter), Intrinsics.areEqual(workoutFilter, currentWorkoutFilter), this.toFilterState(workoutFilter));
    }

    static {
        INSTANCE = new FilterMapper();
    }
}
