package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text item for a duration. The short title is the duration formatted by the shared
 * DurationFormatter2 instance, and the resources argument is only null-checked. The primary
 * resource id is a fixed string resource.
 */
public final class DurationMessage extends ResourceText {
    public final Duration duration;
    public final int iconRes;

    public DurationMessage(Duration duration) {

        this.duration = duration;
        this.iconRes = R.string.durationTitle;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DurationFormatter2.instance.format2(duration);
    }

    @Override
    public Integer getPrimaryResId() {
        return iconRes;
    }
}
