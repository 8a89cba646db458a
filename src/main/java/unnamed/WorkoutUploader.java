/*
 * Builds key/value metadata maps for two kinds of workout and posts them through
 * UploadWorkoutService.postWorkoutMetaData as suspending calls, handing the caller's continuation
 * straight through. Both maps carry type "pelsanor". The manual path fixes training_type to
 * "manual" and adds a stroke count, while the typed path adds the caller's training type, speed,
 * heart rate zones and block part results.
 */
package unnamed;

import java.util.List;

import pelsanor.connect.Difficulty;
import pelsanor.connect.web.history.UploadWorkoutService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class WorkoutUploader {
    /**
     * Sends a recorded workout's metadata as a key/value map; "type" is always "pelsanor" and
     * speedMps may be null, since entries go in unchecked.
     */
    public static final Object uploadTypedWorkout(UploadWorkoutService uploadWorkoutService, String authorization, String workoutId, String trainingType, Double speedMps, double distanceMeters, double durationSeconds, String dateTimeIso8601, String workoutNote, Difficulty difficulty, List<UploadWorkoutService.BlockPartResult> blockPartResults, HeartRateZones heartRateZones, Continuation<? super Result4<Unit>> continuation) {
        // The primitive doubles are boxed because the map holds objects. Kotlin's mapOf keeps the
        // keys in the order of the pairs. The returned Object is either the service's result or
        // the coroutine suspension marker.
        return uploadWorkoutService.postWorkoutMetaData(authorization, workoutId, MapsKt.mapOf(TuplesKt.to("type", "pelsanor"), TuplesKt.to("training_type", trainingType), TuplesKt.to("speed_mps", speedMps), TuplesKt.to("distance_meters", Boxing.boxDouble(distanceMeters)), TuplesKt.to("duration_seconds", Boxing.boxDouble(durationSeconds)), TuplesKt.to("datetime_iso8601", dateTimeIso8601), TuplesKt.to("workout_note", workoutNote), TuplesKt.to("intensity", difficulty), TuplesKt.to("heart_rate_zones", heartRateZones), TuplesKt.to("block_part_results", blockPartResults)), (Continuation) continuation);
    }

    /**
     * Uses the same map shape as the typed upload but without speed, zones or block results;
     * strokeCount and workoutNote may be null.
     */
    public static final Object uploadManualWorkout(UploadWorkoutService uploadWorkoutService, String authorization, String workoutId, String dateTimeIso8601, double durationSeconds, double distanceMeters, Integer strokeCount, String workoutNote, Difficulty difficulty, Continuation<? super Result4<Unit>> continuation) {
        return uploadWorkoutService.postWorkoutMetaData(authorization, workoutId, MapsKt.mapOf(TuplesKt.to("type", "pelsanor"), TuplesKt.to("training_type", "manual"), TuplesKt.to("datetime_iso8601", dateTimeIso8601), TuplesKt.to("duration_seconds", Boxing.boxDouble(durationSeconds)), TuplesKt.to("distance_meters", Boxing.boxDouble(distanceMeters)), TuplesKt.to("stroke_count", strokeCount), TuplesKt.to("workout_note", workoutNote), TuplesKt.to("intensity", difficulty)), (Continuation) continuation);
    }
}
