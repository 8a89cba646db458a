package unnamed;

import android.content.res.Resources;

import j$.time.Duration;

/**
 * Message text holding a duration. Resources are only null-checked.
 */
public final class DurationMessage extends ResourceText {
    public final Duration duration;
    public final int iconRes;

    public DurationMessage(Duration duration) {

        this.duration = duration;
        this.iconRes = IconIds.durationIcon;
    }

    @Override
    public final String resolve(Resources resources) {
        Intrinsics.g(resources, "resources");
        return DurationFormatter2.instance.format2(duration);
    }

    @Override
    public Integer getPrimaryResId() {
        // The int is boxed on every call.
        return iconRes;
    }
}
