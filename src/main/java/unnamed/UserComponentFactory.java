package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserComponentFactory implements _RelativeLayout {
    public final Database2<TrainingDatabase> database;

    public UserComponentFactory(Database2<TrainingDatabase> database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public SceneRouter createPresenter(UserProfile user, SceneRouter.ResultListener listener) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new SceneRouter(user,
                                                        new UnassignedWorkoutPair(new UserDao(DatabaseExtensions.get(this.database)),
                                                                new SessionDao(DatabaseExtensions.get(this.database))),
                                                                listener);
    }
}
