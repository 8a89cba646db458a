/*
 * Builds a Workout from the thirteen values of one workout-details row and acts as the shared
 * thirteen-argument mapper for that query. Only the date and the workout type are checked as
 * non-null. Every other value may be null, including the part number, duration and distance that
 * come from a left join, and each is passed straight to the Workout constructor in the same order.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function13;

public final class WorkoutDetailsFactory extends Lambda<Workout> implements Function13<ZonedDateTime, pelsanor.connect.WorkoutType, WorkoutNote, BodyWeight, pelsanor.connect.Difficulty, Long, Duration, Distance, TrainingPlanBlocksJson, String, TrainingPlanId, HeartRateZones, String, Workout> {
    public static final WorkoutDetailsFactory INSTANCE = new WorkoutDetailsFactory();

    public WorkoutDetailsFactory() {
        super(13);
    }

    @Override
    public final Workout invoke(ZonedDateTime date_extended_iso, pelsanor.connect.WorkoutType workout_type, WorkoutNote note, BodyWeight weight, pelsanor.connect.Difficulty intensity, Long partNumber, Duration duration, Distance distance, TrainingPlanBlocksJson blocksJson, String planName, TrainingPlanId trainingPlanId, HeartRateZones zones, String trainingProgramName) {
        Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(workout_type, "workout_type");
        return new Workout(date_extended_iso, workout_type, note, weight, intensity, partNumber, duration, distance, blocksJson, planName, trainingPlanId, zones, trainingProgramName);
    }
}
