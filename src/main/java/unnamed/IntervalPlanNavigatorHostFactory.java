/*
 * Builds an interval-plan navigator host for a listener from the stored session, database and web
 * services. Each create call makes a new IntervalPlanSyncer and uses it twice. Once it wraps a new
 * IntervalPlansNavigatorFactoryImpl through reloadingAfterDelete, and once it is passed as a
 * direct argument, beside a new SessionFactory2. Session is not null-checked and is passed on as
 * it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalPlanNavigatorHostFactory implements SessionPresenterFactoryContract {
    public final AppServices webServiceFactory;
    public final Database2<TrainingDatabase> database;
    public final UserId session;

    public IntervalPlanNavigatorHostFactory(UserId session, Database2<TrainingDatabase> database, AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.session = session;
        this.database = database;
        this.webServiceFactory = webServiceFactory;
    }

    @Override
    public IntervalPlanNavigatorHost create(IntervalPlanNavigatorHost.IntervalPlanListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        IntervalPlanSyncer presetNavigatorFactory = new IntervalPlanSyncer(this.session, this.database, this.webServiceFactory);
        return new IntervalPlanNavigatorHost(presetNavigatorFactory.reloadingAfterDelete(new IntervalPlansNavigatorFactoryImpl(this.session, this.database, this.webServiceFactory)), presetNavigatorFactory, new SessionFactory2(this.session, this.database), listener);
    }
}
