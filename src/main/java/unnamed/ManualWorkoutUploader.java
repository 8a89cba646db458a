/*
 * Loads the data of a manual workout for upload. upload hands a ManualWorkoutRunner to the query
 * database's withQueries together with the coroutine continuation, and the runner maps the row
 * back through manualWorkoutData. The static createManualWorkoutData is the entry point that the
 * function reference calls.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ManualWorkoutUploader implements ManualWorkoutUploadable {

  public final Database2<ManualWorkoutsQueries> queries;

  public ManualWorkoutUploader(Database2<ManualWorkoutsQueries> manualWorkoutsQueries) {
    Intrinsics.checkNotNullParameter(manualWorkoutsQueries, "manualWorkoutsQueries");
    this.queries = manualWorkoutsQueries;
  }

  public static final ManualWorkoutDataUploader.ManualWorkoutData createManualWorkoutData(ManualWorkoutUploader uploader, ZonedDateTime time, Duration duration, Distance distance, Integer number, WorkoutNote workoutNote, Difficulty intensity, BodyWeight weight) {
    return uploader.manualWorkoutData(time, duration, distance, number, workoutNote, intensity, weight);
  }

  @Override
  public Object upload(ManualWorkoutId manualWorkoutId, Continuation<? super ManualWorkoutDataUploader.ManualWorkoutData> continuation) {
    return this.queries.withQueries(new ManualWorkoutRunner(manualWorkoutId, this), continuation);
  }

  public final ManualWorkoutDataUploader.ManualWorkoutData manualWorkoutData(ZonedDateTime time, Duration duration, Distance distance, Integer number, WorkoutNote workoutNote, Difficulty intensity, BodyWeight weight) {
    // The ManualWorkoutData constructor takes distance before duration, the reverse of this
    // method's parameter order, so the two are swapped in this call.
    return new ManualWorkoutDataUploader.ManualWorkoutData(time, distance, duration, number, workoutNote, intensity, weight);
  }
}
