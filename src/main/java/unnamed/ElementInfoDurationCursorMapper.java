/*
 * Maps one cursor row of the workout_results-based element info query into a caller's result,
 * decoding every column through adapters before calling the stored five-argument mapper. Identity
 * columns use the workouts adapters of the enclosing WorkoutElementInfoQueries, while distance and
 * elapsed time use its workout results adapters. Only column 1, api_workout_id, may be null, and
 * it then reaches the mapper as null without decoding. createElementInfoQueryWithDuration builds
 * it, and getEnrollmentInfo pairs it with ElementInfoConstructor.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class ElementInfoDurationCursorMapper extends Lambda implements Function1 {
  public final Function5 $mapper;

  public final WorkoutElementInfoQueries this$0;

  public ElementInfoDurationCursorMapper(Function5 $receiver, WorkoutElementInfoQueries $outer) {
    super(1);
    this.$mapper = $receiver;
    this.this$0 = $outer;
  }

  public final Object invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function5 mapper = this.$mapper;
    ColumnAdapter<LocalWorkoutId, Long> idAdapter = WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutsAdapter().getIdAdapter();
    Long id = cursor.getLong(0);
    Intrinsics.checkNotNull(id);
    Object localWorkoutId = idAdapter.decode(id);
    String apiWorkoutId = cursor.getString(1);
    WorkoutId workoutId = apiWorkoutId == null ? null : (WorkoutId) WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutsAdapter().getApiWorkoutIdAdapter().decode(apiWorkoutId);
    ColumnAdapter<TrainingProgramElementId, String> elementIdAdapter = WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutsAdapter().getTrainingProgramElementIdAdapter();
    String elementId = cursor.getString(2);
    Intrinsics.checkNotNull(elementId);
    Object trainingProgramElementId = elementIdAdapter.decode(elementId);
    // Unlike the strokes mapper, columns 3 and 4 must be non-null here and are decoded into
    // Distance and Duration, so the mapper never sees raw millimetre or millisecond counts.
    ColumnAdapter<Distance, Long> distanceAdapter = WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutResultsAdapter().getDistanceMillimetersAdapter();
    Long distanceMillimeters = cursor.getLong(3);
    Intrinsics.checkNotNull(distanceMillimeters);
    Object distance = distanceAdapter.decode(distanceMillimeters);
    ColumnAdapter elapsedTimeAdapter = WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutResultsAdapter().getElapsedTimeMillisAdapter();
    Long elapsedTimeMillis = cursor.getLong(4);
    Intrinsics.checkNotNull(elapsedTimeMillis);
    return mapper.invoke(localWorkoutId, workoutId, trainingProgramElementId, distance, elapsedTimeAdapter.decode(elapsedTimeMillis));
  }

  @Override
  public Object invoke(Object o) {
    return invoke((SqlCursor) o);
  }
}
