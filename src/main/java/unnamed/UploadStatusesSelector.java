/*
 * Runs selectUnsynced with UploadStatusCreator as its row mapper and executes it into a list;
 * WorkoutUploadQueries.localWorkouts runs it against WorkoutUploadStatusesQueries. The shared
 * INSTANCE suffices because it holds no state.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UploadStatusesSelector extends Lambda<List<? extends UnsyncedWorkoutsProvider.UnsyncedLocalWorkout>> implements Function1<WorkoutUploadStatusesQueries, List<? extends UnsyncedWorkoutsProvider.UnsyncedLocalWorkout>> {
    public static final UploadStatusesSelector INSTANCE = new UploadStatusesSelector();

    public UploadStatusesSelector() {
        super(1);
    }

    @Override
    public final List<UnsyncedWorkoutsProvider.UnsyncedLocalWorkout> invoke(WorkoutUploadStatusesQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "$this$run");
        return queries.selectUnsynced(UploadStatusCreator.INSTANCE).executeAsList();
    }
}
