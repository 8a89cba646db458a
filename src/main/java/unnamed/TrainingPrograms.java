package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TrainingPrograms {
    public static final int defaultTitle;
    public static final List<GuideFrame> programs;
    public static final TrainingPrograms INSTANCE = new TrainingPrograms();

    static {
        // The four guides go into programs in this order. The last two constructor arguments are
        // null for every guide.
        GuideFrame firstGuide = new GuideFrame(ResStrings.firstGuideTitle, ResStrings.firstGuideDescription, ResIcons.firstGuideIcon, null, null);
        GuideFrame secondGuide = new GuideFrame(ResStrings.secondGuideTitle, ResStrings.secondGuideDescription, ResIcons.secondGuideIcon, null, null);
        GuideFrame thirdGuide = new GuideFrame(ResStrings.thirdGuideTitle, ResStrings.thirdGuideDescription, ResIcons.thirdGuideIcon, null, null);
        GuideFrame fourthGuide = new GuideFrame(ResStrings.fourthGuideTitle, ResStrings.fourthGuideDescription, ResIcons.fourthGuideIcon, null, null);
        int title = ResStrings.guidesTitle;
        // Both fields are assigned here, during class initialization, before any getter can read
        // them.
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
