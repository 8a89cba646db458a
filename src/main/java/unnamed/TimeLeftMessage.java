package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text item for a remaining time. The short title formats the duration with the shared
 * DurationFormatter, and the resources argument is only null-checked. The primary resource id is a
 * fixed string resource from ResourceIdsC.
 */
public final class TimeLeftMessage extends ResourceText {
    public final Duration timeLeft;
    public final Integer iconRes;

    public TimeLeftMessage(Duration duration) {
        // A null duration fails here, at construction.
        Intrinsics.checkNotNullParameter(duration, "timeLeft");

        timeLeft = duration;
        this.iconRes = ResourceIdsC.secondStringResId;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DurationFormatter.INSTANCE.format(this.timeLeft);
    }

    @Override
    public Integer getPrimaryResId() {
        return iconRes;
    }
}
