/*
 * Resource-backed text whose short title is the formatted power value and whose primary and
 * tertiary resource ids are constants fixed at construction.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleText extends ResourceText {

    public final Power source;
    public final int primaryResId2;
    public final int secondaryResId2;

    public SubtitleText(Power source2) {
        this.source = source2;
        this.primaryResId2 = ResourceIds.PRIMARY;
        this.secondaryResId2 = ResourceIds.SECONDARY;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // resources is checked for null but not used; the text comes only from the source value.
        return OptionalToStringFormatter.INSTANCE.format(this.source);
    }

    @Override
    public Integer getTertiaryResId() {
        // Returns the value taken from ResourceIds.SECONDARY.
        return this.secondaryResId2;
    }

    @Override
    public Integer getPrimaryResId() {
        return this.primaryResId2;
    }
}
