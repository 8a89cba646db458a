package unnamed;

/**
 * Layouts of the enrolled program screens.
 */
public final class LayoutIds2 {
    public static final int ENROLLMENT_DETAILS_LAYOUT = R.layout.training_program_enrollment_details;
    public static final int trainingPlan = R.layout.training_program_enrollment_training_plan;
}
