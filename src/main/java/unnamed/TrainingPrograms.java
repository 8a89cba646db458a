/*
 * Static catalogue of four guide frames and a title resource. Both are built once in the static
 * initializer and read through INSTANCE's getters.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TrainingPrograms {
    public static final int defaultTitle;
    public static final List<GuideFrame> programs;
    /**
     * Created before the static block runs; the implicit constructor reads no fields, so the order
     * does not matter.
     */
    public static final TrainingPrograms INSTANCE = new TrainingPrograms();

    static {
        // All four frames share one icon and pass null for the last two arguments.
        GuideFrame firstGuide = new GuideFrame(R.string.guide_first_title, R.string.guide_first_description, R.drawable.guide_step_icon, null, null);
        GuideFrame secondGuide = new GuideFrame(R.string.guide_second_title, R.string.guide_second_description, R.drawable.guide_step_icon, null, null);
        GuideFrame thirdGuide = new GuideFrame(R.string.guide_third_title, R.string.guide_third_description, R.drawable.guide_step_icon, null, null);
        GuideFrame fourthGuide = new GuideFrame(R.string.guide_fourth_title, R.string.guide_fourth_description, R.drawable.guide_step_icon, null, null);
        int title = R.string.guides_title;
        // listOf gives a read-only list in this order.
        programs = CollectionsKt.listOf(new GuideFrame[]{firstGuide, secondGuide, thirdGuide, fourthGuide});
        defaultTitle = title;
    }

    public final List<GuideFrame> getPrograms() {
        return programs;
    }

    public final int getDefaultTitle() {
        return defaultTitle;
    }
}
