package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * The total distance rowed in a finished program, as a result field shows it.
 */
public final class TotalDistanceLabel extends ResourceText {
    public final Distance totalDistance;

    public TotalDistanceLabel(Distance totalDistance) {
        super();
        Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
        this.totalDistance = totalDistance;
        this.primaryResId = R.string.results_total_distance;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DistanceFormatter.INSTANCE.formatMeters(this.totalDistance);
    }
}
