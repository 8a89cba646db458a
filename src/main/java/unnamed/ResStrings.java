package unnamed;

/**
 * String ids of the two step-by-step guides (TrainingPrograms and ExerciseItems).
 */
public final class ResStrings {
    public static final int guidesTitle = R.string.guides_title;
    public static final int firstGuideTitle = R.string.guide_first_title;
    public static final int firstGuideDescription = R.string.guide_first_description;
    public static final int secondGuideTitle = R.string.guide_second_title;
    public static final int secondGuideDescription = R.string.guide_second_description;
    public static final int thirdGuideTitle = R.string.guide_third_title;
    public static final int thirdGuideDescription = R.string.guide_third_description;
    public static final int fourthGuideTitle = R.string.guide_fourth_title;
    public static final int fourthGuideDescription = R.string.guide_fourth_description;

    public static final int guideTitle = R.string.exercise_guide_title;
    public static final int step1Title = R.string.exercise_step1_title;
    public static final int step1Text = R.string.exercise_step1_text;
    public static final int step2Title = R.string.exercise_step2_title;
    public static final int step2Text = R.string.exercise_step2_text;
    public static final int step3Title = R.string.exercise_step3_title;
    public static final int step3Text = R.string.exercise_step3_text;
    public static final int step4Title = R.string.exercise_step4_title;
    public static final int step4Text = R.string.exercise_step4_text;
    public static final int step5Title = R.string.exercise_step5_title;
    public static final int step5Text = R.string.exercise_step5_text;
}
