/*
 * Maps one cursor row of the strokes-based element info query to a caller's result. It decodes the
 * workout id and the training program element id through the workouts column adapters of the
 * enclosing WorkoutElementInfoQueries, and decodes api_workout_id only when it is present. The two
 * aggregate columns pass to the mapper as raw Long values.
 * WorkoutElementInfoQueries.getEnrollmentsMapped builds it around the caller's mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class ElementInfoCursorMapper extends Lambda implements Function1 {
  public final Function5 $mapper;

  public final WorkoutElementInfoQueries this$0;

  public ElementInfoCursorMapper(Function5 $receiver, WorkoutElementInfoQueries $outer) {
    super(1);
    this.$mapper = $receiver;
    this.this$0 = $outer;
  }

  public final Object invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function5 mapper = this.$mapper;
    ColumnAdapter<LocalWorkoutId, Long> idAdapter = WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutsAdapter().getIdAdapter();
    Long id = cursor.getLong(0);
    // Column 0 must be non-null; checkNotNull throws before any decoding otherwise, and column 2
    // gets the same check below.
    Intrinsics.checkNotNull(id);
    Object localWorkoutId = idAdapter.decode(id);
    String apiWorkoutId = cursor.getString(1);
    WorkoutId workoutId = apiWorkoutId == null ? null : (WorkoutId) WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutsAdapter().getApiWorkoutIdAdapter().decode(apiWorkoutId);
    ColumnAdapter elementIdAdapter = WorkoutElementInfoQueries.access$getDatabase$p(this.this$0).getWorkoutsAdapter().getTrainingProgramElementIdAdapter();
    String elementId = cursor.getString(2);
    Intrinsics.checkNotNull(elementId);
    // Columns 3 and 4 skip any adapter and can reach the mapper as null.
    return mapper.invoke(localWorkoutId, workoutId, elementIdAdapter.decode(elementId), cursor.getLong(3), cursor.getLong(4));
  }

  @Override
  public Object invoke(Object o) {
    return invoke((SqlCursor) o);
  }
}
