package unnamed;

/** The styleable attributes of ProgressPlanView, with the index of each in the array. */
public final class ProgressPlanAttrs {
    public static final int[] styleable = R.styleable.ProgressPlanView;
    public static final int completed = R.styleable.ProgressPlanView_completed;
    public static final int fillColor = R.styleable.ProgressPlanView_fillColor;
    public static final int fillScaleX = R.styleable.ProgressPlanView_fillScaleX;
}
