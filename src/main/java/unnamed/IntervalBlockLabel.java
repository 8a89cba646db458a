/*
 * Labels an interval block for display: the short title is the block's index over its count, and
 * the primary resource is the intervals_workout drawable, fixed in the constructor.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalBlockLabel extends ResourceText {
    public final BlockData interval;
    public final Integer iconResId;

    public IntervalBlockLabel(BlockData intervalData) {
        // A null intervalData throws here, before any field is set.
        Intrinsics.checkNotNullParameter(intervalData, "intervalData");
        this.interval = intervalData;
        iconResId = R.drawable.intervals_workout;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Shows the position as index over count, so index 2 of count 5 gives "2/5". Resources are
        // only null-checked.
        return this.interval.getIndex() + "/" + this.interval.getCount();
    }

    @Override
    public Integer getPrimaryResId() {
        return this.iconResId;
    }
}
