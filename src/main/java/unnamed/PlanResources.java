package unnamed;

/**
 * Strings of the completed-plans result of a finished program.
 */
public final class PlanResources {
    public static final int completedPlansLabel = R.string.results_completed_plans_label;
    public static final int completedPlansDescription = R.string.results_completed_plans_description;
}
