/*
 * Wraps the WorkoutElementInfo constructor as a five-argument function, so a query mapper can pass
 * each decoded row straight to it. WorkoutElementInfoQueries.getEnrollmentInfo uses the shared
 * INSTANCE as its mapper.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function5;

public final class ElementInfoConstructor extends Lambda<WorkoutElementInfo> implements Function5<LocalWorkoutId, WorkoutId, TrainingProgramElementId, Distance, Duration, WorkoutElementInfo> {
  public static final ElementInfoConstructor INSTANCE = new ElementInfoConstructor();

  public ElementInfoConstructor() {
    super(5);
  }

  @Override
  public final WorkoutElementInfo invoke(LocalWorkoutId id,
      WorkoutId api_workout_id, TrainingProgramElementId training_program_element_id,
      Distance distance_millimeters, Duration elapsed_time_millis) {
    // The API workout id is the only argument not checked, so a row with no api_workout_id still
    // maps, with that field null.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(training_program_element_id, "training_program_element_id");
    Intrinsics.checkNotNullParameter(distance_millimeters, "distance_millimeters");
    Intrinsics.checkNotNullParameter(elapsed_time_millis, "elapsed_time_millis");
    return new WorkoutElementInfo(id, api_workout_id, training_program_element_id, distance_millimeters, elapsed_time_millis);
  }
}
