/*
 * Text item titled with the total_time string resource, whose short title is the total duration
 * formatted by DurationFormatter2. The Resources argument is checked for null but not read when
 * formatting.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class TotalTimeLabel extends ResourceText {
    public final Integer titleResId;
    public final Duration totalTime;

    @Override
    public Integer getPrimaryResId() {
        return this.titleResId;
    }

    public TotalTimeLabel(Duration totalTime) {
        Intrinsics.checkNotNullParameter(totalTime, "totalTime");
        this.totalTime = totalTime;
        // The resource id is fixed at construction, so every instance reports the same primary
        // title.
        this.titleResId = Integer.valueOf(R.string.total_time);
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DurationFormatter2.instance.format2(this.totalTime);
    }
}
