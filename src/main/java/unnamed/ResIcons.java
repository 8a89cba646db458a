package unnamed;

/**
 * Drawable ids of the pictures of the two step-by-step guides (TrainingPrograms and ExerciseItems).
 */
public final class ResIcons {
    public static final int firstGuideIcon = R.drawable.guide_step_icon;
    public static final int secondGuideIcon = R.drawable.guide_step_icon;
    public static final int thirdGuideIcon = R.drawable.guide_step_icon;
    public static final int fourthGuideIcon = R.drawable.guide_step_icon;

    public static final int step1Icon = R.drawable.exercise_step_icon;
    public static final int step2Icon = R.drawable.exercise_step_icon;
    public static final int step3Icon = R.drawable.exercise_step_icon;
    public static final int step4Icon = R.drawable.exercise_step_icon;
    public static final int step5Icon = R.drawable.exercise_step_icon;
}
