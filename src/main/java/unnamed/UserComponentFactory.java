/*
 * Creates a SceneRouter for a user, backed by data-access objects built on the injected training
 * database.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserComponentFactory implements WelcomeNavigatorFactory {
    public final Database2<TrainingDatabase> database;

    public UserComponentFactory(Database2<TrainingDatabase> database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public SceneRouter create(UserProfile user, SceneRouter.ResultListener listener) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call builds a new UserDao and a new SessionDao over the same database and pairs
        // them in an UnassignedWorkoutPair; only the database is shared between routers.
        return new SceneRouter(user,
                                                        new UnassignedWorkoutPair(new UserDao(this.database),
                                                                new SessionDao(this.database)),
                                                                listener);
    }
}
