/*
 * Creates a router for one shared training plan from its token and a listener, building new
 * helpers on each call: a user-id lookup over the database and a shared-plan provider over the
 * subscriptions web service.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one SharedTrainingPlanRouter per session. The database and web services passed in here are
 * shared by every session it creates.
 */
public final class TrainingPlanSessionFactory implements SharedTrainingPlanSessionNavigatorFactory {

    public final Database2<TrainingDatabase> database;
    public final AppServices webServiceFactory;

    public TrainingPlanSessionFactory(
            Database2<TrainingDatabase> database,
            AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");

        this.database = database;
        this.webServiceFactory = webServiceFactory;
    }

    @Override
    public SharedTrainingPlanRouter createSession(TrainingPlanToken trainingPlanToken, SharedTrainingPlanRouter.Listener listener) {
        Intrinsics.checkNotNullParameter(trainingPlanToken, "trainingPlanToken");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Nothing is cached between calls, so two calls with the same token give two separate
        // routers and helpers.
        return new SharedTrainingPlanRouter(
                trainingPlanToken,
                new UserIdProvider(database),
                new PelsaNorSharedTrainingPlanProvider(webServiceFactory.getSubscriptionsService()),
                listener
        );
    }
}
