package unnamed;

import java.util.List;

import pelsanor.connect.Difficulty;
import pelsanor.connect.web.history.UploadWorkoutService;

public final class WorkoutUploader {
    /**
     * Sends a recorded workout's metadata as a key/value map; "type" is always "pelsanor" and
     * speedMps may be null, since entries go in unchecked.
     */
    public static final Object uploadTypedWorkout(UploadWorkoutService uploadWorkoutService, String authorization, String workoutId, String trainingType, Double speedMps, double distanceMeters, double durationSeconds, String dateTimeIso8601, String workoutNote, Difficulty difficulty, List<UploadWorkoutService.BlockPartResult> blockPartResults, HeartRateZones heartRateZones, Continuation2<? super Result4<VoidResult>> continuation) {
        // The map keys form the request body, so renaming any key changes what the service
        // receives.
        return uploadWorkoutService.postWorkoutMetaData(authorization, workoutId, MapUtils.mapOf(PairFactory.pair("type", "pelsanor"), PairFactory.pair("training_type", trainingType), PairFactory.pair("speed_mps", speedMps), PairFactory.pair("distance_meters", BoxedValues.boxDouble(distanceMeters)), PairFactory.pair("duration_seconds", BoxedValues.boxDouble(durationSeconds)), PairFactory.pair("datetime_iso8601", dateTimeIso8601), PairFactory.pair("workout_note", workoutNote), PairFactory.pair("intensity", difficulty), PairFactory.pair("heart_rate_zones", heartRateZones), PairFactory.pair("block_part_results", blockPartResults)), continuation);
    }

    /**
     * Same upload for a manually entered workout: training_type is fixed to "manual", and
     * strokeCount may be null.
     */
    public static final Object uploadManualWorkout(UploadWorkoutService uploadWorkoutService, String authorization, String workoutId, String dateTimeIso8601, double durationSeconds, double distanceMeters, Integer strokeCount, String workoutNote, Difficulty difficulty, Continuation2<? super Result4<VoidResult>> continuation) {
        // Primitive distance and duration are boxed so they can sit in the mixed-type map.
        return uploadWorkoutService.postWorkoutMetaData(authorization, workoutId, MapUtils.mapOf(PairFactory.pair("type", "pelsanor"), PairFactory.pair("training_type", "manual"), PairFactory.pair("datetime_iso8601", dateTimeIso8601), PairFactory.pair("duration_seconds", BoxedValues.boxDouble(durationSeconds)), PairFactory.pair("distance_meters", BoxedValues.boxDouble(distanceMeters)), PairFactory.pair("stroke_count", strokeCount), PairFactory.pair("workout_note", workoutNote), PairFactory.pair("intensity", difficulty)), continuation);
    }
}
