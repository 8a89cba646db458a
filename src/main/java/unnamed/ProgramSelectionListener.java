/*
 * A Transacter that is also told which workout a user selected.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;

public interface ProgramSelectionListener extends Transacter {
    void onProgramSelected(LocalWorkoutId workoutId, UserId userId);
}
