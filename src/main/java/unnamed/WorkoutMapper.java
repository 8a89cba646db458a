/*
 * Maps one row of the workout-details query by reading its thirteen columns in SELECT order,
 * decoding most of them through the column adapters of the table each came from. The results go to
 * the supplied thirteen-argument mapper. Only the date and the workout type, both from the
 * workouts table itself, are required. Every column from a left-joined table is optional, and a
 * NULL there becomes null without its adapter being called.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function13;

public final class WorkoutMapper extends Lambda implements Function1 {
    public final Function13 mapper;
    public final WorkoutDetailsQueries queries;

    public WorkoutMapper(Function13 mapper, WorkoutDetailsQueries queries) {
        super(1);
        this.mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function13 function = mapper;
        // The date and the type are text columns decoded by the workouts adapters; a NULL in
        // either fails checkNotNull.
        ColumnAdapter<ZonedDateTime, String> dateAdapter = WorkoutDetailsQueries.getDatabase(queries).getWorkoutsAdapter().getDateExtendedIsoAdapter();
        String dateString = cursor.getString(0);
        Intrinsics.checkNotNull(dateString);
        Object date = dateAdapter.decode(dateString);
        ColumnAdapter<pelsanor.connect.WorkoutType, String> workoutTypeAdapter = WorkoutDetailsQueries.getDatabase(queries).getWorkoutsAdapter().getWorkoutTypeAdapter();
        String workoutTypeString = cursor.getString(1);
        Intrinsics.checkNotNull(workoutTypeString);
        Object workoutType = workoutTypeAdapter.decode(workoutTypeString);
        // Stays null and is used as the zones argument whenever the zones column is NULL.
        HeartRateZones zones = null;
        String noteString = cursor.getString(2);
        // The note is a text column, while weight, intensity, elapsed time, distance and plan id
        // are integer columns; each is decoded only when present.
        WorkoutNote note = noteString == null ? null : (WorkoutNote) WorkoutDetailsQueries.getDatabase(queries).getWorkoutNotesAdapter().getNoteAdapter().decode(noteString);
        Number weightValue = cursor.getLong(3);
        BodyWeight weight;
        if (weightValue == null) {
            weight = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            long longValue = weightValue.longValue();
            weight = (BodyWeight) WorkoutDetailsQueries.getDatabase(workoutQueries).getUserWeightAdapter().getWeightGramsAdapter().decode(longValue);
        }
        Number intensityValue = cursor.getLong(4);
        pelsanor.connect.Difficulty intensity;
        if (intensityValue == null) {
            intensity = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            long longValue = intensityValue.longValue();
            intensity = (pelsanor.connect.Difficulty) WorkoutDetailsQueries.getDatabase(workoutQueries).getWorkoutIntensityAdapter().getIntensityAdapter().decode(longValue);
        }
        // The part number has no adapter and no null check, so it is passed through as read and is
        // null when the workout has no result rows.
        Long partNumber = cursor.getLong(5);
        Number elapsedValue = cursor.getLong(6);
        Duration duration;
        if (elapsedValue == null) {
            duration = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            long longValue = elapsedValue.longValue();
            // Elapsed time and distance use the same workout-results adapters as PartResultMapper,
            // so both queries decode these columns the same way.
            duration = (Duration) WorkoutDetailsQueries.getDatabase(workoutQueries).getWorkoutResultsAdapter().getElapsedTimeMillisAdapter().decode(longValue);
        }
        Number distanceValue = cursor.getLong(7);
        Distance distance;
        if (distanceValue == null) {
            distance = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            long longValue = distanceValue.longValue();
            distance = (Distance) WorkoutDetailsQueries.getDatabase(workoutQueries).getWorkoutResultsAdapter().getDistanceMillimetersAdapter().decode(longValue);
        }
        // The plan's interval blocks arrive as JSON text and are decoded through the
        // training-plans adapter; with no linked plan, this column and the following plan columns
        // are NULL.
        String blocksJsonString = cursor.getString(8);
        TrainingPlanBlocksJson blocksJson = blocksJsonString == null ? null : (TrainingPlanBlocksJson) WorkoutDetailsQueries.getDatabase(queries).getTrainingPlansAdapter().getIntervalBlocksJsonAdapter().decode(blocksJsonString);
        // The plan name, and the program name read at column 12, are plain strings passed through
        // without adapters.
        String planName = cursor.getString(9);
        Number trainingPlanIdValue = cursor.getLong(10);
        TrainingPlanId trainingPlanId;
        if (trainingPlanIdValue == null) {
            trainingPlanId = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            long longValue = trainingPlanIdValue.longValue();
            trainingPlanId = (TrainingPlanId) WorkoutDetailsQueries.getDatabase(workoutQueries).getTrainingPlansAdapter().getIdAdapter().decode(longValue);
        }
        String zonesString = cursor.getString(11);
        // Argument order must match the Function13 signature and WorkoutDetailsFactory.
        return function.invoke(date, workoutType, note, weight, intensity, partNumber, duration, distance, blocksJson, planName, trainingPlanId, zonesString != null ? (HeartRateZones) WorkoutDetailsQueries.getDatabase(queries).getWorkoutZonesAdapter().getZonesAdapter().decode(zonesString) : zones, cursor.getString(12));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }
}
