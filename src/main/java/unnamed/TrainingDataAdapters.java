/*
 * Holds five SQLDelight column adapters that convert domain values to the String or Long values
 * stored in the database: user ids, zoned date-times, body weights, and local and manual workout
 * ids. All five must be non-null when the object is built, and each is exposed both as a public
 * final field and through a getter that returns it unchanged.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingDataAdapters {

    public final ColumnAdapter<UserId, String> userIdAdapter;
    public final ColumnAdapter<ZonedDateTime, Long> dateEpochMillisAdapter;
    public final ColumnAdapter<BodyWeight, Long> weightGramsAdapter;
    public final ColumnAdapter<LocalWorkoutId, Long> workoutIdAdapter;
    public final ColumnAdapter<ManualWorkoutId, Long> manualWorkoutIdAdapter;

    /**
     * Parameter names follow the snake_case column names while the fields use camelCase. A null
     * argument fails Intrinsics.checkNotNullParameter with that parameter name before any field is
     * assigned.
     */
    public TrainingDataAdapters(ColumnAdapter<UserId, String> user_idAdapter, ColumnAdapter<ZonedDateTime, Long> date_epoch_millisAdapter, ColumnAdapter<BodyWeight, Long> weight_gramsAdapter, ColumnAdapter<LocalWorkoutId, Long> workout_idAdapter, ColumnAdapter<ManualWorkoutId, Long> manual_workout_idAdapter) {
        Intrinsics.checkNotNullParameter(user_idAdapter, "user_idAdapter");
        Intrinsics.checkNotNullParameter(date_epoch_millisAdapter, "date_epoch_millisAdapter");
        Intrinsics.checkNotNullParameter(weight_gramsAdapter, "weight_gramsAdapter");
        Intrinsics.checkNotNullParameter(workout_idAdapter, "workout_idAdapter");
        Intrinsics.checkNotNullParameter(manual_workout_idAdapter, "manual_workout_idAdapter");

        this.userIdAdapter = user_idAdapter;
        this.dateEpochMillisAdapter = date_epoch_millisAdapter;
        this.weightGramsAdapter = weight_gramsAdapter;
        this.workoutIdAdapter = workout_idAdapter;
        this.manualWorkoutIdAdapter = manual_workout_idAdapter;
    }

    public final ColumnAdapter<ZonedDateTime, Long> getDateEpochMillisAdapter() {
        return this.dateEpochMillisAdapter;
    }

    public final ColumnAdapter<ManualWorkoutId, Long> getManualWorkoutIdAdapter() {
        return this.manualWorkoutIdAdapter;
    }

    public final ColumnAdapter<UserId, String> getUserIdAdapter() {
        return this.userIdAdapter;
    }

    public final ColumnAdapter<BodyWeight, Long> getWeightGramsAdapter() {
        return this.weightGramsAdapter;
    }

    public final ColumnAdapter<LocalWorkoutId, Long> getWorkoutIdAdapter() {
        return this.workoutIdAdapter;
    }
}
