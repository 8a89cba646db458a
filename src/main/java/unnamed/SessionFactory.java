/*
 * Creates distance training plan controllers. Each controller saves plans through SQL training
 * plan queries on the given database for the given driver, and receives the enabled flag together
 * with the caller's listener and navigation options.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFactory implements NavigatorProvider {
    public final UserId driver;
    public final Database2<TrainingDatabase> database;
    public final boolean enabled;

    public SessionFactory(UserId driver, Database2<TrainingDatabase> database, boolean enabled) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.driver = driver;
        this.database = database;
        this.enabled = enabled;
    }

    @Override
    public DistanceTrainingPlanController create(DistanceTrainingPlanController.Listener listener, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call builds a new saver over a fresh trainingPlansQueries lookup; driver and
        // navOptions are not null-checked here, unlike database and listener.
        return new DistanceTrainingPlanController(enabled, new SqlBasicTrainingPlanSaver(driver, DatabaseQueries.trainingPlansQueries(database)), listener, navOptions);
    }
}
