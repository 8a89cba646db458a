package unnamed;

/**
 * Builds one TrainingPlanRouter per session. The database and web services passed in here are
 * shared by every session it creates.
 */
public final class TrainingPlanSessionFactory implements SessionFactory {

    public final QueriesHolder<TrainingDatabase> database;
    public final AppServices webServiceFactory;

    public TrainingPlanSessionFactory(
            QueriesHolder<TrainingDatabase> database,
            AppServices webServiceFactory) {
        Checks.checkNotNullParameter(database, "database");
        Checks.checkNotNullParameter(webServiceFactory, "webServiceFactory");

        this.database = database;
        this.webServiceFactory = webServiceFactory;
    }

    @Override
    public TrainingPlanRouter createSession(TrainingPlanToken trainingPlanToken, TrainingPlanRouter.Listener listener) {
        Checks.checkNotNullParameter(trainingPlanToken, "trainingPlanToken");
        Checks.checkNotNullParameter(listener, "listener");

        // Each call gets its own user id provider and shared plan provider, so sessions never
        // share provider instances.
        return new TrainingPlanRouter(
                trainingPlanToken,
                new UserIdProvider(database),
                new SharedTrainingPlanProvider(webServiceFactory.trainingPlans()),
                listener
        );
    }
}
