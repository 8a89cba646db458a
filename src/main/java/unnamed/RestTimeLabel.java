package unnamed;

import android.content.res.Resources;

import java.time.Duration;

/** A label whose title is the rest string and whose short title is the formatted rest time. */
public final class RestTimeLabel extends ResourceText {
    public final Duration restTime;

    public RestTimeLabel(Duration restTime) {
        this.restTime = restTime;
    }

    @Override
    public Integer getPrimaryResId() {
        return R.string.rest;
    }

    @Override
    public String getShortTitle(Resources resources) {
        return DurationFormatter2.instance.format2(restTime);
    }
}
