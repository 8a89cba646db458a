/*
 * Creates a TrainingPlanScene for a listener and an optional plan, passing the read-only flag and
 * a SQL-backed plan saver built from the scheduler id and the database's training-plan queries. A
 * new saver is made on each call, and the scheduler is not null-checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SyncFactory implements SessionFactory13 {
    public final UserId scheduler;
    public final Database2<TrainingDatabase> database;
    public final boolean readOnly;

    public SyncFactory(UserId scheduler, Database2<TrainingDatabase> database, boolean readOnly) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.scheduler = scheduler;
        this.database = database;
        this.readOnly = readOnly;
    }

    @Override
    public TrainingPlanScene createSession(TrainingPlanScene.TrainingPlanListener listener, NavOptions trainingPlan) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new TrainingPlanScene(readOnly, new SqlBasicTrainingPlanSaver(scheduler, DatabaseQueries.trainingPlansQueries(database)), listener, trainingPlan);
    }
}
