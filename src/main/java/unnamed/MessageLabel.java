/*
 * Text for a stroke rate value: the short title is the source formatted by StrokeRateFormatter,
 * the content description is one fixed string, and the primary resource is the fixed label id.
 */
package unnamed;

import android.content.res.Resources;

public final class MessageLabel extends ResourceText {
    public final int labelRes;
    public final StrokeRate source;

    /**
     * The label resource is always R.string.strokeRateTitle, whatever the source.
     */
    public MessageLabel(StrokeRate source) {
        this.source = source;
        this.labelRes = R.string.strokeRateTitle;
    }

    @Override
    public String getShortTitle(Resources resources) {
        // resources is required even though the title is built without it.
        if (resources == null) {
            throw new NullPointerException("resources cannot be null");
        }
        return StrokeRateFormatter.INSTANCE.format(this.source);
    }

    @Override
    public String getContentDescription(Resources resources) {
        if (resources == null) {
            throw new NullPointerException("resources cannot be null");
        }
        return resources.getString(R.string.stroke_rate_content_description);
    }

    @Override
    public Integer getPrimaryResId() {
        return this.labelRes;
    }
}
