/*
 * Fallback label provider that returns an empty string for every text and reports the Regular
 * label type. Each text method only null-checks its resources argument and never reads it.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLabelProvider implements VisualisationValueWrapper {
    /**
     * Set to Regular in the constructor and never changed afterwards.
     */
    public final VisualisationValueWrapper.LabelType type;

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return "";
    }

    @Override
    public String getSubtitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return "";
    }

    @Override
    public VisualisationValueWrapper.LabelType getType() {
        return this.type;
    }

    @Override
    public String getDescription(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return "";
    }

    @Override
    public String getContentDescription(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return "";
    }

    /**
     * VisualisationValueWrapper.Factory.create returns a new instance of this class.
     */
    public DefaultLabelProvider() {
        this.type = VisualisationValueWrapper.LabelType.Regular;
    }
}
