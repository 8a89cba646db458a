/*
 * Holds one workout-details row as thirteen public final fields, each set once in the constructor
 * from the parameter in the same position.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.Difficulty;
import pelsanor.connect.WorkoutType;
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the workout details query (WorkoutDetails.sq:workoutDetails), fields in SELECT order.
 * Only the date and workout type are required; the LEFT JOINed columns may be null.
 */
public final class Workout {
    public final ZonedDateTime date_extended_iso;

    public final WorkoutType workout_type;

    public final WorkoutNote note;

    public final BodyWeight weight_grams;

    public final Difficulty intensity;

    /**
     * A boxed Long, so a row without a part number keeps null rather than zero.
     */
    public final Long part_number;

    public final Duration elapsed_time_millis;

    public final Distance distance_millimeters;

    public final TrainingPlanBlocksJson interval_blocks_json;

    /**
     * WorkoutDetailsFactory fills this with the plan's name.
     */
    public final String name;

    public final TrainingPlanId trainingPlanId;

    public final HeartRateZones zones;

    public final String trainingProgramName;

    public Workout(ZonedDateTime date_extended_iso, WorkoutType workout_type, WorkoutNote note, BodyWeight weight_grams, Difficulty intensity, Long part_number, Duration elapsed_time_millis, Distance distance_millimeters, TrainingPlanBlocksJson interval_blocks_json, String name, TrainingPlanId trainingPlanId, HeartRateZones zones, String trainingProgramName) {
        // Kotlin's null check throws, naming the parameter, before any field is written, so no
        // Workout is built with a null date or type.
        Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(workout_type, "workout_type");
        this.date_extended_iso = date_extended_iso;
        this.workout_type = workout_type;
        // From here on, values are stored as given, null included, and readers must check each one
        // before use.
        this.note = note;
        this.weight_grams = weight_grams;
        this.intensity = intensity;
        this.part_number = part_number;
        this.elapsed_time_millis = elapsed_time_millis;
        this.distance_millimeters = distance_millimeters;
        this.interval_blocks_json = interval_blocks_json;
        this.name = name;
        this.trainingPlanId = trainingPlanId;
        this.zones = zones;
        this.trainingProgramName = trainingProgramName;
    }
}
