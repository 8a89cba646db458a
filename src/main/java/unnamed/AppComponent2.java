package unnamed;

/**
 * Dependencies exposed on top of the Lifecycle contract.
 */
public interface AppComponent2 extends Lifecycle {
    WorkoutCardView getAnalytics();
    FeatureNotificationContract getNavigator();
    WorkoutContract getPreferences();
    NextElement getScheduler();
    SessionStore getSessionStore();
    Tracker getTracker();
}
