package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ExerciseItems {
    /**
     * Stateless singleton. The getters only return the static constants.
     */
    public static final ExerciseItems INSTANCE = new ExerciseItems();
    public static final int TITLE_RES = ResStrings.guideTitle;
    /**
     * Five guide steps, in display order. The last two GuideFrame arguments are null for every
     * step.
     */
    public static final List<GuideFrame> ITEMS = CollectionsKt.listOf(new GuideFrame[]{
            new GuideFrame(ResStrings.step1Title, ResStrings.step1Text, ResIcons.step1Icon, null, null),
            new GuideFrame(ResStrings.step2Title, ResStrings.step2Text, ResIcons.step2Icon, null, null),
            new GuideFrame(ResStrings.step3Title, ResStrings.step3Text, ResIcons.step3Icon, null, null),
            new GuideFrame(ResStrings.step4Title, ResStrings.step4Text, ResIcons.step4Icon, null, null),
            new GuideFrame(ResStrings.step5Title, ResStrings.step5Text, ResIcons.step5Icon, null, null)});

    public final int getTitleRes() {
        return TITLE_RES;
    }

    public final List<GuideFrame> getItems() {
        return ITEMS;
    }
}
