package unnamed;

import android.content.res.Resources;

public final class TitleResourceText extends ResourceText {
    public final int iconRes;
    public final Distance2 source;

    public TitleResourceText(Distance2 source) {
        this.source = source;
        // The icon is always IconIds.DEFAULT, whatever the source.
        this.iconRes = IconIds.DEFAULT;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Checks.checkNotNullParameter(resources, "resources");
        DistanceFormatter2 distanceFormatter2 = DistanceFormatter2.INSTANCE;
        Distance2 distance2 = this.source;
        // The short title is the source distance formatted as an elevation.
        return distanceFormatter2.formatElevation(distance2);
    }

    @Override
    public Integer getPrimaryResId() {
        return Integer.valueOf(this.iconRes);
    }
}
