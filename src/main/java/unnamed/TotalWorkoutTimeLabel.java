/*
 * A result-field label for a finished program's total workout time. Its title comes from a string
 * resource, and its short title is the duration as DurationFormatter writes it.
 */
package unnamed;

import android.content.res.Resources;
import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

/**
 * The total time rowed in a finished program, as a result field shows it.
 */
public final class TotalWorkoutTimeLabel extends ResourceText {
    public final Duration totalWorkoutTime;

    public TotalWorkoutTimeLabel(Duration totalWorkoutTime) {
        super();
        Intrinsics.checkNotNullParameter(totalWorkoutTime, "totalWorkoutTime");
        this.totalWorkoutTime = totalWorkoutTime;
        this.primaryResId = R.string.results_total_workout_time;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The resources are only null-checked here.
        return DurationFormatter.INSTANCE.format(this.totalWorkoutTime);
    }
}
