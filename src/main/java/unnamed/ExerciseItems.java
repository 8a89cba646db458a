/*
 * Supplies a fixed five-step exercise guide: a title string resource plus an ordered list of
 * GuideFrame entries. Each entry has a step title, a step text and a shared icon, with its last
 * two slots null.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ExerciseItems {
    public static final ExerciseItems INSTANCE = new ExerciseItems();
    public static final int TITLE_RES = R.string.exercise_guide_title;
    /**
     * Built once when the class loads, so getItems returns this same list instance on every call.
     */
    public static final List<GuideFrame> ITEMS = CollectionsKt.listOf(new GuideFrame[]{
            new GuideFrame(R.string.exercise_step1_title, R.string.exercise_step1_text, R.drawable.exercise_step_icon, null, null),
            new GuideFrame(R.string.exercise_step2_title, R.string.exercise_step2_text, R.drawable.exercise_step_icon, null, null),
            new GuideFrame(R.string.exercise_step3_title, R.string.exercise_step3_text, R.drawable.exercise_step_icon, null, null),
            new GuideFrame(R.string.exercise_step4_title, R.string.exercise_step4_text, R.drawable.exercise_step_icon, null, null),
            new GuideFrame(R.string.exercise_step5_title, R.string.exercise_step5_text, R.drawable.exercise_step_icon, null, null)});

    public final int getTitleRes() {
        return TITLE_RES;
    }

    public final List<GuideFrame> getItems() {
        return ITEMS;
    }
}
