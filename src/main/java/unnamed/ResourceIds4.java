package unnamed;

/**
 * Resource ids.
 */
public final class ResourceIds4 {
 /**
  * These fixed ids must match the app's resource table exactly.
  */
 public static final int firstResId = 0x7f0e0175;
 public static final int secondResId = 0x7f0e0176;
 public static final int thirdResId = 0x7f0e01b8;

 /**
  * The loading screen of a coach-shared training plan.
  */
 public static final int trainingProgramLayout = R.layout.shared_training_plan_loading;
}
