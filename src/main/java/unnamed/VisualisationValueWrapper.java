/*
 * Label-provider contract giving resource-based titles, descriptions and a label type, with a
 * Factory singleton whose create returns a new DefaultLabelProvider.
 */
package unnamed;

import android.content.res.Resources;

public interface VisualisationValueWrapper {
    /**
     * Shortcut constant to the Factory singleton.
     */
    VisualisationValueWrapper.Factory FACTORY = VisualisationValueWrapper.Factory.INSTANCE;

    String getShortTitle(Resources resources);

    String getSubtitle(Resources resources);

    VisualisationValueWrapper.LabelType getType();

    String getDescription(Resources resources);

    String getContentDescription(Resources resources);

    enum LabelType {
        Target,
        Regular
    }

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final VisualisationValueWrapper create() {
            return new DefaultLabelProvider();
        }
    }
}
