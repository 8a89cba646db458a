package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text showing a formatted distance.
 */
public final class ResourceTextProvider extends ResourceText {

    /**
     * The distance to be formatted.
     */
    public final Distance text;

    /**
     * Resource id reported by {@link #getPrimaryResId()}.
     */
    public final int placeholderRes;

    /**
     * Instantiates an object to display the given distance.
     */
    public ResourceTextProvider(Distance text) {
        this.text = text;
        // Every instance reports this same resource, whatever the distance.
        this.placeholderRes = R.drawable.distance_icon;
    }

    @Override
    public String getShortTitle(Resources resources) {
        // The resources are only null-checked, and the text comes from the distance formatter
        // alone.
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DistanceFormatter.INSTANCE.formatElevation(text);
    }

    @Override
    public Integer getPrimaryResId() {
        return placeholderRes;
    }
}
