/*
 * Describes a stepper value with its texts and flags, plus default bounds for the step buttons.
 */
package unnamed;

import android.content.res.Resources;

public interface StepperValue{
    String getTitle(final Resources resources);

    String getSummary(final Resources resources);

    boolean isUnlimited();

    boolean isEditable();

    String getDecrementDescription(final Resources resources);

    String getIncrementDescription(final Resources resources);

    int getValue();

    public static final class StepperDefaults{
        /**
         * Decrement is allowed down to 1 and increment up to 99, so value 1 can't step down and
         * value 99 can't step up.
         */
        public static boolean canDecrement(final StepperValue resources) {
            return resources.getValue() > 1;
        }

        public static boolean canIncrement(final StepperValue resources) {
            return resources.getValue() < 99;
        }
    }
}
