/*
 * Base for value labels whose subtitle, description and content description come from string
 * resources. Each getter reads one nullable resource id and resolves it with Resources.getString,
 * returning null when the id is null; the label type is always Regular.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourceText implements VisualisationValueWrapper {
    public Integer primaryResId;

    public Integer secondaryResId;

    public Integer tertiaryResId;

    public final VisualisationValueWrapper.LabelType type = VisualisationValueWrapper.LabelType.Regular;

    public Integer getPrimaryResId() {
        return primaryResId;
    }

    public Integer getSecondaryResId() {
        return secondaryResId;
    }

    public Integer getTertiaryResId() {
        return tertiaryResId;
    }

    @Override
    public String getSubtitle(Resources resources) {
        // The lookups go through the public getters rather than the fields, so a subclass override
        // of a getter changes which string is resolved.
        Integer it = this.getPrimaryResId();
        if (it == null) {
            return null;
        } else {
            return resources.getString(it);
        }
    }

    @Override
    public String getDescription(Resources resources) {
        Integer it = this.getSecondaryResId();
        if (it == null) {
            return null;
        } else {
            return resources.getString(it);
        }
    }

    @Override
    public String getContentDescription(Resources resources) {
        Integer it = this.getTertiaryResId();
        if (it == null) {
            return null;
        } else {
            return resources.getString(it);
        }
    }

    @Override
    public VisualisationValueWrapper.LabelType getType() {
        return this.type;
    }
}
