package unnamed;

/**
 * Plurals of the training plan rows of the program screens.
 */
public final class PluralRes {
    public static final int training_plan_automatically_days_afterFinish = R.plurals.training_plan_automatically_days_afterFinish;
}
