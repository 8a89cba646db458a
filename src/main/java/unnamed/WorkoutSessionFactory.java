/*
 * Builds workout sessions that save training plans to the local database. Scenery workouts are
 * listed from the web for a signed-in user, and from an empty source when there is no user.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSessionFactory implements ProviderFactory {

    /**
     * Not null-checked; null stands for no user.
     */
    public final UserId device;
    public final Database2<TrainingDatabase> database;
    public final AppServices webServiceFactory;

    public WorkoutSessionFactory(UserId userId, Database2<TrainingDatabase> db, AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(db, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.device = userId;
        this.database = db;
        this.webServiceFactory = webServiceFactory;
    }

    @Override
    public WorkoutSession create(WorkoutSession.WorkoutListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call creates a new SQL plan saver scoped to the same user.
        return new WorkoutSession(new SqlBasicTrainingPlanSaver(device, DatabaseQueries.trainingPlansQueries(database)), createSettingsSource(device), listener, null, 8, null);
    }

    public final SessionListSource createSettingsSource(UserId userId) {
        if (userId == null) {
            // For a null user, the shared EMPTY source replaces the web provider.
            return SessionListSources.EMPTY;
        }

        return new SceneryWorkoutsProvider(webServiceFactory.sessionFor(userId).getApi().getSceneryWorkoutService());
    }
}
