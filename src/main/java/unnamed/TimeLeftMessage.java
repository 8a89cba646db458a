package unnamed;

import android.content.res.Resources;

import j$.time.Duration;

/**
 * Message text holding the remaining time. The text is formatted from the duration and does not
 * use resources.
 */
public final class TimeLeftMessage extends ResourceText {
    public final Duration timeLeft;
    public final Integer iconRes;

    public TimeLeftMessage(Duration duration) {
        Intrinsics.g(duration, "timeLeft");

        timeLeft = duration;
        this.iconRes = SurveyFragment.secondStringResId;
    }

    @Override
    public String resolve(Resources resources) {
        Intrinsics.g(resources, "resources");
        // Apart from the null check, resources plays no part in the result.
        return DurationFormatter.INSTANCE.format(this.timeLeft);
    }

    @Override
    public Integer getPrimaryResId() {
        return iconRes;
    }
}
