/*
 * Creates a fresh IntervalPlanViewNavigator per call, backed by a repository that joins a local
 * presets provider, fed by the database's training plan queries with the io scheduler, and a
 * remote source chosen by account, with the computation scheduler. With a null account the remote
 * source is NoDataSource.INSTANCE; otherwise it is a RemoteDataSource over that account's settings
 * from the web service factory.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalPlansNavigatorFactoryImpl implements IntervalPlansNavigatorFactory {

    public final UserId account;
    public final Database2<TrainingDatabase> database;
    public final AppServices webServiceFactory;

    public IntervalPlansNavigatorFactoryImpl(UserId account, Database2<TrainingDatabase> database, AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        // account alone is not null-checked, since null is the case getDataSource handles.
        this.account = account;
        this.database = database;
        this.webServiceFactory = webServiceFactory;
    }

    @Override
    public IntervalPlanViewNavigator createSession(IntervalPlanViewNavigator.IntervalPlanCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new IntervalPlanViewNavigator(
                new IntervalPresetsRepository(
                        new IntervalPresetsProvider(
                                this.account,
                                DatabaseQueries.trainingPlansQueries(database),
                                Schedulers.io()
                        ),
                        getDataSource(),
                        Schedulers.computation()
                ),
                listener
        );
    }

    public final RemoteIntervalPresetsProvider getDataSource() {
        if (this.account == null) {
            return NoDataSource.INSTANCE;
        }

        // A session container is looked up on every call, so each navigator gets its own
        // RemoteDataSource.
        ServiceContainer session = webServiceFactory.sessionFor(account);
        ServiceContainer.AccountServices storage = session.getAccountServices();
        return new RemoteDataSource(storage.getSettings());
    }
}
