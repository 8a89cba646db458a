package unnamed;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text holding the distance still to row, as the timer shows it: the distance in meters, titled
 * "Distance left".
 */
public final class RemainingDistanceText extends ResourceText {
    public final Distance distanceLeft;

    public RemainingDistanceText(Distance distanceLeft) {
        Intrinsics.checkNotNullParameter(distanceLeft, "distanceLeft");
        this.distanceLeft = distanceLeft;
        this.primaryResId = R.string.distance_left;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DistanceFormatter.INSTANCE.formatMeters(this.distanceLeft);
    }
}
