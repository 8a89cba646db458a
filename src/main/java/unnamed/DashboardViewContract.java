/*
 * Lifecycle-bound contract that hands out six collaborators through plain getters, with no
 * behaviour of its own.
 */
package unnamed;

public interface DashboardViewContract extends Lifecycle {
    WorkoutCardView getAnalytics();
    FeatureNotificationContract getNavigator();
    WorkoutContract getPreferences();
    NextElement getScheduler();
    SessionStore getSessionStore();
    Tracker getTracker();
}
