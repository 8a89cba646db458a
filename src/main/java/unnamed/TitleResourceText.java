/*
 * Text resource for a distance: the short title is the distance formatted as an elevation, and the
 * primary resource id is a fixed string resource.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class TitleResourceText extends ResourceText {
    public final int iconRes;
    public final Distance source;

    public TitleResourceText(Distance source) {
        this.source = source;
        // The title is always R.string.distanceTitle, whatever the source.
        this.iconRes = R.string.distanceTitle;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        DistanceFormatter distanceFormatter2 = DistanceFormatter.INSTANCE;
        Distance distance2 = this.source;
        // The resources argument is only null-checked; the result depends on the source distance
        // alone.
        return distanceFormatter2.formatElevation(distance2);
    }

    @Override
    public Integer getPrimaryResId() {
        return Integer.valueOf(this.iconRes);
    }
}
