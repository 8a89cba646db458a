package unnamed;

/**
 * The layouts of the dashboard's four card views: compile-time ids inlined into users; each must match its assigned resource.
 */
public final class ResourceIdGroup {
    public static final int batteryLevelWarningLayout = 2131624003;
    public static final int featureNotificationLayout = 2131624004;
    public static final int latestWorkoutLayout = 2131624005;
    public static final int nextTrainingProgramElementLayout = 2131624006;
}
