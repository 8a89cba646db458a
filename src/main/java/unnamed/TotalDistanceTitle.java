/*
 * Title text for a total distance, with a primary resource id fixed to the totalDistance string.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class TotalDistanceTitle extends ResourceText {
    public final Distance totalDistance;
    public final Integer titleResId;

    public TotalDistanceTitle(Distance totalDistance) {
        super();
        Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
        this.totalDistance = totalDistance;
        this.titleResId = R.string.totalDistance;
    }

    @Override
    public Integer getPrimaryResId() {
        return this.titleResId;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The short title comes from DistanceFormatter.formatElevation applied to the stored
        // distance; the Resources argument is only null-checked and is not read.
        return DistanceFormatter.INSTANCE.formatElevation(this.totalDistance);
    }
}
