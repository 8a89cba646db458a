/*
 * Runs against ManualWorkoutsQueries to load one manual workout by id, maps its row through a
 * ManualWorkoutDataRef bound to the uploader, and returns the single ManualWorkoutData from
 * executeAsOne.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ManualWorkoutRunner extends Lambda<ManualWorkoutDataUploader.ManualWorkoutData> implements Function1<ManualWorkoutsQueries, ManualWorkoutDataUploader.ManualWorkoutData> {

  public final ManualWorkoutId id;

  public final ManualWorkoutUploader uploader;

  public ManualWorkoutRunner(ManualWorkoutId id, ManualWorkoutUploader uploader) {
    super(1);
    this.id = id;
    this.uploader = uploader;
  }

  @Override
  public final ManualWorkoutDataUploader.ManualWorkoutData invoke(ManualWorkoutsQueries $this$run) {
    Intrinsics.checkNotNullParameter($this$run, "$this$run");
    // A new function reference, bound to this runner's uploader, is created on each invocation.
    return (ManualWorkoutDataUploader.ManualWorkoutData) $this$run.workoutDetails(id, new ManualWorkoutDataRef(uploader)).executeAsOne();
  }
}
